/*
 * Handles HTTP responses for fragments built on BaseSDKHttpFragment. notifyHttpResponse passes
 * each response to parseResponse, which acts only on JSONObject results and lets parseJson turn
 * the ResultInt code into navigation. Subclasses get this handling by extending the class.
 */
package com.talvonia.tryshopping.util.sdk.operation.base;

import com.talvonia.tryshopping.ui.LoginActivity;
import com.talvonia.tryshopping.ui.mine.attestation.BindCompanyActivity;
import com.talvonia.tryshopping.util.constants.AppConstants;
import com.talvonia.tryshopping.util.sdk.android.base.BaseSDKHttpFragment;

import org.json.JSONObject;

public abstract class Base_Operation_Http_Fragment extends BaseSDKHttpFragment {

    @Override
    public void notifyHttpResponse(Object response) {
        parseResponse(response);
    }

    private void parseResponse(Object response) {
        // Any other response type, such as a plain String, is dropped without reaching parseJson.
        if (response instanceof JSONObject) {
            parseJson((JSONObject) response);
        }
    }

    /**
     * ResultInt FAIL_LOGIN clears the stored token and then opens login; 8888 opens company binding. A
     * missing field reads as 0 and triggers nothing.
     */
    private void parseJson(JSONObject response) {
        int ResultInt = response.optInt("ResultInt");
        if(ResultInt==AppConstants.FAIL_LOGIN) {
            api.delTokenDynamicUrl();
            api.startActivitySerializable(getActivity(), LoginActivity.class,true);
        }else if(ResultInt==8888){
            api.startActivitySerializable(getActivity(), BindCompanyActivity.class,true);
        }
    }
}
