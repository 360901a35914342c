/*
 * Gathers the string and integer constants shared across the UI layer: keys for user, shop and
 * token data, dictionary type codes, payment, share and message-filter codes, and a few display
 * texts and sizes. The class has only public static final fields and no methods, so it holds no
 * changing state and needs no call order. Because each field is a compile-time constant, Java
 * copies its value into every class that reads it, so a changed value only takes effect once those
 * classes are recompiled.
 */
package com.talvonia.tryshopping.ui.common;

/**
 * 功能: 公共类
 * <p/>
 */
public class PublicConstant {

    // 用户基本信息
    public static final String LOGIN_KEY = "log_user";
    public static final String USER_IMAGE = "userImage"; //用户头像
    /**
     * Key spellings mix styles, such as CompanyId and TokenId next to lower camel case and
     * log_user; Java string equality is case-sensitive, so each key must be written exactly as
     * given here.
     */
    public static final String COMPANYID = "CompanyId";
    public static final String CHECK_KEY = "check_key";
    public static final String COMPANYQTY = "companyQty";
    public static final String COURSEPATH = "coursePath";//初始化数据
    public static final String SOURCEID = "sourceId"; //获取功能列表
    /**
     * SEX_MAN and SEX_WOMEN hold the literal Chinese words, not codes, so any comparison against
     * them has to use those exact characters.
     */
    public static final String SEX_MAN = "男";//性别
    public static final String SEX_WOMEN = "女";//性别

    // 功能列表的动态信息
    public static final String MENUS = "menus";
    /**
     * MENUS, FUNCONFIGS and FUNS belong to the dynamic function-list group named in the comment
     * above and differ only in their text.
     */
    public static final String FUNCONFIGS = "funConfigs";
    public static final String FUNS = "funs";
    public static final String FID = "fid"; //fID取用
    public static final String SOURCETYPE = "sourceType";

    // 修改密码,重置密码
    public static final String HOST = "host";
    public static final String PASSWORD = "password";

    // 选择日期
    public static final String BEGIN_TIME = "beginTime";
    public static final String END_TIME = "endTime";
    public static final String MAX_MONEY_COSTOM = "maxCostom";

    // 修改头像
    public static final String USER_URL = "user_url"; //发送url到头像

    /**
     * 令牌
     **/
    public static final String TOKENID = "TokenId";

    /**
     * GROUPNAME and MASK_TAG simply repeat their own names as upper-case values.
     */
    public static final String GROUPNAME = "GROUPNAME";
    public static final String MASK_TAG = "MASK_TAG";

    /**
     * 店铺名
     **/
    public static final String COMPANY_NAME = "COMPANYNAME";

    /**
     * 用户名
     **/
    public static final String USER_NAME = "USERNAME";

    /**
     * 订单支付中提示
     **/
    public static final String PAYING = "订单支付中...";

    /** 商品会员标签 **/
    public static final String TYPE_GOODS_TAG = "goods_tag";
    public static final String TYPE_MEMBER_TAG = "member_tag";
    /**
     * The LABEL_ values are PascalCase names, while the two TYPE_..._TAG values just above use
     * lower snake case, so the two sets cannot be swapped for each other.
     */
    public static final String LABEL_MEMBER = "MemberTag";
    public static final String LABEL_PRODUCT = "ProductTag";
    public static final String LABEL_EXCHANGE = "ReasonType";
    public static final String LABEL_SERVICE = "ServiceType";
    public static final String LABEL_SUPPLIERTAG = "SupplierTag";
    /**
     * These three rate codes share the TYPE_ prefix with the dictionary codes at the end of the
     * class and use the same PascalCase style.
     */
    public static final String TYPE_DISCOUNTRATE = "DiscountRate";//折扣比例
    public static final String TYPE_PROPORTION = "StaffProportion";//员工提成比例
    public static final String TYPE_EARNESTRATE = "EarnestRate";//定金比例

    /**
     * 平台分享
     **/
    public static final String SHARE_TYPE_BUSINESS = "Business"; //招商加盟
    /**
     * Share type values mix capitalised words (Business, Supply) with lower-case ones (aboutus,
     * case), and each must be matched exactly as written.
     */
    public static final String SHARE_TYPE_HOUSEHOLD = "Household";//家居行家
    public static final String SHARE_TYPE_SUPPLY = "Supply";//供应链
    public static final String SHARE_TYPE_TRAIN = "Train";//培训
    public static final String SHARE_TYPE_ABOUTUS = "aboutus";//关于我们
    public static final String SHARE_TYPE_MCIRCLE = "MCircle";//快乐时刻圈
    public static final String SHARE_TYPE_CASE = "case";//安家红册
    /**
     * SHARE_TYPE_PRODUCT and SHARE_TYPE_CASE have the same text as FILTER_PRODUCT and FILTER_CASE,
     * so a bare value cannot tell a share type from a message filter; the surrounding context has
     * to.
     */
    public static final String SHARE_TYPE_PRODUCT = "product";//品牌牧场
    public static final String SHARE_TYPE_COMPANY = "company";//所有店铺首页
    public static final String SHARE_TYPE_COUPON = "coupon";//我的优惠券
    public static final String SHARE_TYPE_SCENE = "scene";//场景
    public static final String SHARE_TYPE_ACTIVITY = "act";//活动
    public static final String SHARE_APP_TAG = "firstStar";//区分当前app

    /**
     * The two share targets differ only in their suffix, single versus group.
     */
    public static final String SHARE_TARGET_WX_SINGLE = "wx_single";//微信好友分享
    public static final String SHARE_TARGET_WX_GROUP = "wx_group";//微信朋友圈分享

    // 消除
    public static final String ISPEND = "ISPEND"; //消除角标
    /**
     * MEMBER_TYPE values are the plain field names openId, memberId and phone, unlike the
     * upper-case ISPEND and PENDID keys.
     */
    public static final String PENDID = "PENDID"; //pendId
    public static final String MEMBER_TYPE_OPEN_ID = "openId"; //会员类型:openId
    public static final String MEMBER_TYPE_MEMBER_ID = "memberId"; //会员类型：memberId
    public static final String MEMBER_TYPE_OPEN_PHONE = "phone"; //会员类型：phone
    public static final String IS_STOCK = "isDisplayStock"; //非统一销售时判断组合商品是否有库存

    /**
     * 筛选购物车
     **/
    public static final int JING = 1; // 筛选：精选的
    /**
     * JING, YIN and TONG form the contiguous range 1 to 3, while FILTER and SCAN_SINGLE sit at
     * 10000 and 10001, well outside that range, so the five ints are all distinct.
     */
    public static final int YIN = 2; // 筛选：常选的
    public static final int TONG = 3; // 筛选：同款
    public static final int FILTER = 10000;
    public static final int SCAN_SINGLE = 10001;

    /**
     * 需求采购
     **/
    public static final String AUDIT = "AUDIT";
    /**
     * Buy-need statuses are single letters, and they reuse letters from other groups: A also
     * appears in sendcode_A, PAY_CODE_A and PRODUCT_EDIT_A, C in sendcode_C and PAY_CODE_C, and E
     * in PAY_TYPE_E, so these values are unique only within their own group.
     */
    public static final String BUY_NEED_STATUS_Y = "Y";
    public static final String BUY_NEED_STATUS_N = "N";
    public static final String BUY_NEED_STATUS_C = "C";
    public static final String BUY_NEED_STATUS_A = "A";
    public static final String BUY_NEED_STATUS_E = "E";


    /**
     * 发送验证码标识
     **/
    public static final String sendcode_M = "M"; //登陆发送验证码
    /**
     * Together with sendcode_M above, the six send-code letters M, R, F, V, A and C are distinct
     * from one another.
     */
    public static final String sendcode_R = "R"; //注册发送验证码
    public static final String sendcode_F = "F"; //忘记密码发送验证码
    public static final String sendcode_V = "V"; //会员绑定发送验证码
    public static final String sendcode_A = "A"; //店主新增初始化店主输入验证码
    public static final String sendcode_C = "C"; //匹配用户信息

    /**
     * 截取头像时长宽;
     **/
    public static final int CROP_W = 100;
    /**
     * CROP_W and CROP_H give a width-to-height ratio of 100:56, that is 25:14 or about 1.79, so
     * changing one without the other changes the crop shape.
     */
    public static final int CROP_H = 56;

    /**
     * 支付B类支付方式
     **/
    public static final String PAY_CODE_A = "A"; //配送代收
    /**
     * PAY_CODE letters A, B, C and O are a group separate from the PAY_TYPE strings below, even
     * though both describe payment.
     */
    public static final String PAY_CODE_B = "B"; //会员
    public static final String PAY_CODE_C = "C"; //收银台
    public static final String PAY_CODE_O = "O"; //超级码

    public static final String PAY_TYPE_WX_PAY = "wx_pay"; //微信支付
    public static final String PAY_TYPE_WX_APP_PAY = "WxAppPay"; //微信支付(支付宝页面)
    public static final String PAY_TYPE_CASH = "CashPay"; //现金
    public static final String PAY_TYPE_ALIPAY = "AliPay"; //支付宝
    /**
     * Unlike the word-style PAY_TYPE values around them, E, F and R are single letters, and E and
     * R also occur as codes in other groups of this class.
     */
    public static final String PAY_TYPE_E = "E"; //储值卡支付
    public static final String PAY_TYPE_F = "F";  //余额支付
    public static final String PAY_TYPE_R = "R"; //券码验证
    public static final String PAY_TYPE_IBOXPAY="IboxPay";//和码支付

    /**
     * 编辑商品状态
     **/
    public static final String PRODUCT_EDIT_U = "U";//商品编辑
    /**
     * PRODUCT_EDIT_U marks an edit and PRODUCT_EDIT_A an addition; the value A is shared with
     * several other groups.
     */
    public static final String PRODUCT_EDIT_A = "A";//商品新增

    /**
     * 消息标识
     **/
    public static final String FILTER_FOOD = "food"; //餐饮下单
    public static final String FILTER_MEMBER = "member"; //通知会员
    public static final String FILTER_PRODUCT = "product"; //商品
    public static final String FILTER_CASE = "case"; //安家红册
    public static final String FILTER_SERVICE = "service"; //礼遇服务
    public static final String FILTER_REQUEST = "request"; //交易申请记录
    public static final String FILTER_ORDER = "order"; //订单
    public static final String FILTER_DELIVERY = "delivery"; //待配送和配送中的订单
    public static final String FILTER_PENDORDER = "pendOrder"; //挂单记录
    public static final String FILTER_BOOKINGORDER = "bookingOrder";//预订单
    public static final String FILTER_REFUND = "refund";
    /**
     * FILTER_PAY's value is gathering, not a form of its name, so look up the value rather than
     * guessing it from the field name.
     */
    public static final String FILTER_PAY = "gathering";
    public static final String FILTER_FINANCE = "finance";
    public static final String FILTER_HANDY = "handy";
    public static final String FILTER_NDELIVERY = "ndeliveryOrder"; //自营订单待配送
    public static final String FILTER_NEEDORDER = "needOrder"; //紧需订单
    public static final String FILTER_QUOTE = "quote"; //报价管理
    public static final String FILTER_PURCHASE = "purchase"; //采购管理
    public static final String FILTER_PURCHASE_RETURN = "purchaseReturn"; //采购退货管理
    public static final String FILTER_SHELF = "shelf"; //商品上下架
    public static final String FILTER_LOGISTICS = "logistics"; //物流发货
    /**
     * FILTER_BEGIN and FILTER_END are a plain begin and end pair inside the message filter group.
     */
    public static final String FILTER_BEGIN = "begin"; //开始
    public static final String FILTER_END = "end"; //结束
    public static final String FILTER_ALLOTORDER = "allotOrder"; //调拨单
    public static final String FILTER_WHSOUT = "whsOut"; //商品出库
    public static final String FILTER_WHSIN = "whsIn"; //商品入库
    public static final String FILTER_CHECKVOUCH = "checkVouch"; //核销单
    public static final String FILTER_SUPPLIER = "supplier"; //供应商
    public static final String FILTER_MEMBERTRADES = "memberTrades"; //交易次数
    public static final String FILTER_GOODINORDER = "goodsInOrder";//采购单
    /**
     * npayOrder, porderList and porder are three distinct filters, even though two of them carry
     * the same label in their comments.
     */
    public static final String FILTER_ORDER_NO_PAY = "npayOrder";//未结算单
    public static final String FILTER_PORDER_LIST = "porderList";//未结算单列表
    public static final String FILTER_PORDER = "porder";//未结算单

    /**
     * 服务端错误信息
     **/
    public static final String LOW_STOCKS = "当前商品库存不足"; //库存不足
    /**
     * VISUAL_STOCK is a PascalCase code, unlike the Chinese message text of LOW_STOCKS just above
     * it.
     */
    public static final String VISUAL_STOCK = "VisualStock"; //库存显示
    /**
     * 字典
     **/
    public static final String TYPE_ORDERDOCTYPE = "OrderDocType"; //订单类型
    /**
     * TYPE_STORAGE and TYPE_OUT_STORAGE are paired as WhsInType and WhsOutType, the in and out
     * dictionary names.
     */
    public static final String TYPE_STORAGE = "WhsInType"; //入库类型
    public static final String TYPE_OUT_STORAGE = "WhsOutType"; //出库类型

    /**
     * The exchange-order dictionary name is the short form RGType, not a spelled-out word.
     */
    public static final String TYPE_EXCHANGEORDERTYPE = "RGType"; //退换类型
    public static final String TYPE_ALLOTORDERTYPE = "AllotOrderType";//调拨类型
    public static final String TYPE_REPAIRTYPE = "RepairType";//维修类型
    public static final String TYPE_CASEHOUSE = "CaseHouse";//案例房型
    public static final String TYPE_CASESTYLE = "CaseStyle";//案例风格
    public static final String TYPE_CASETYPE = "CaseType";//案例类型
    public static final String TYPE_INSTALLTYPE = "InstallType";//装修阶段
    public static final String TYPE_PROPOSALTYPE = "ProposalType";//提案类型
    public static final String TYPE_TOPICTYPE = "TopicType";//话题类型
    public static final String TYPE_NEEDORDERTYPE = "NeedOrderType";//咨询类型
    public static final String TYPE_ACT_TYPE = "ActType";//活动场景
    public static final String TYPE_EXPRESSCOMPANY = "ExpressCompany"; //快递公司
    public static final String TYPE_PRODUCT = "ProductType";//商品类型
    public static final String TYPE_DELIVERYTYPE = "DeliveryType";//配送方式

}
