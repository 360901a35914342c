/*
 * Base request that copies the configured TokenId when each instance is constructed, so a later
 * token change reaches only new requests.
 */
package hyl.xreabam_operation_api.base.entity;

import hyl.xreabam_operation_api.base.TalvoniaConstants;
import hyl.xsdk.sdk.api.operation.base.XRequest;

public class BaseRequest_TokenId_Talvonia extends XRequest
{
    /**
     * 带TokenId参数
     */
    public String tokenId = TalvoniaConstants.talvoniaConfig.TokenId;
}
