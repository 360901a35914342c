/*
 * Holds app-wide constants and static lookup tables built when the class initializes. The static
 * block fills the login white list, calls mapping for each request/response pair to store the
 * response class and the AnnotationUtils action key, then calls initIndexMenu to pair menu ids
 * with an Activity class and a drawable. apiCode2ResponseClass falls back to BaseResponse for
 * unregistered classes, and apiCode2RequestUrl reads and caches a missing action key on demand.
 * apiCode2RequestUrl picks HOST for a fixed set of account requests and HOST_Dy plus LOGIN_URL
 * otherwise. menuId2Class and menuId2Icon answer EmptyActivity and 0 for unset ids.
 */
package com.talvonia.tryshopping.util.constants;

import android.app.Activity;
import android.support.annotation.DrawableRes;
import android.support.v4.util.SparseArrayCompat;
import android.util.SparseIntArray;

import com.talvonia.tryshopping.R;
import com.talvonia.tryshopping.entity.request.ExpressFeeRequest;
import com.talvonia.tryshopping.entity.request.GetChatUserInfoRequest;
import com.talvonia.tryshopping.entity.request.GetCompanyInfoRequest;
import com.talvonia.tryshopping.entity.request.GetMenuByUserRequest;
import com.talvonia.tryshopping.entity.request.ManageAboutRequest;
import com.talvonia.tryshopping.entity.request.ManageAdvertRequest;
import com.talvonia.tryshopping.entity.request.ManageInfoRequest;
import com.talvonia.tryshopping.entity.request.ManageTypeRequest;
import com.talvonia.tryshopping.entity.request.NoticeReadRequest;
import com.talvonia.tryshopping.entity.request.RecommendIndexRequest;
import com.talvonia.tryshopping.entity.request.RegChatRequest;
import com.talvonia.tryshopping.entity.request.SalesSummaryInfoRequest;
import com.talvonia.tryshopping.entity.request.SerialNumberDetailRequest;
import com.talvonia.tryshopping.entity.request.SerialNumberRequest;
import com.talvonia.tryshopping.entity.request.SetMenuDisplayRequest;
import com.talvonia.tryshopping.entity.request.ShareFindRequest;
import com.talvonia.tryshopping.entity.request.ShareRequest;
import com.talvonia.tryshopping.entity.request.StoreAttestationRequest;
import com.talvonia.tryshopping.entity.request.TaskIndexRequest;
import com.talvonia.tryshopping.entity.request.TaskReadedRequest;
import com.talvonia.tryshopping.entity.request.ToChangeConfirmRequest;
import com.talvonia.tryshopping.entity.request.ToResiduePayRequest;
import com.talvonia.tryshopping.entity.request.ToServiceConfirmRequest;
import com.talvonia.tryshopping.entity.request.TradesRequest;
import com.talvonia.tryshopping.entity.request.UpLoadImageRequest;
import com.talvonia.tryshopping.entity.request.UpdateInfoAllUseRequest;
import com.talvonia.tryshopping.entity.request.activity.ActivityDetailRequest;
import com.talvonia.tryshopping.entity.request.activity.ActivityRequest;
import com.talvonia.tryshopping.entity.request.activity.AddActivityRequest;
import com.talvonia.tryshopping.entity.request.addaligoods.AddAliGoodsRequest;
import com.talvonia.tryshopping.entity.request.addaligoods.AddGoodsIndexRequest;
import com.talvonia.tryshopping.entity.request.allot.AllotConfirmRequest;
import com.talvonia.tryshopping.entity.request.allot.AllotOptRequest;
import com.talvonia.tryshopping.entity.request.allot.AllotOrderDetailRequest;
import com.talvonia.tryshopping.entity.request.allot.AllotOrderIndexRequest;
import com.talvonia.tryshopping.entity.request.allot.AllotOrderWhsInRequest;
import com.talvonia.tryshopping.entity.request.allot.AllotOrderWhsOutRequest;
import com.talvonia.tryshopping.entity.request.allot.AllotWhsListRequest;
import com.talvonia.tryshopping.entity.request.analysis.PurchaseAnalysisRequest;
import com.talvonia.tryshopping.entity.request.analysis.StockAnalysisRequest;
import com.talvonia.tryshopping.entity.request.bookorder.BookOrderDeatilRequest;
import com.talvonia.tryshopping.entity.request.bookorder.BookOrderIndexRequest;
import com.talvonia.tryshopping.entity.request.bookorder.BookingOrderDisposeRequest;
import com.talvonia.tryshopping.entity.request.check.CheckConfirmRequest;
import com.talvonia.tryshopping.entity.request.common.BaseRequest;
import com.talvonia.tryshopping.entity.request.common.CommonTypeRequest;
import com.talvonia.tryshopping.entity.request.common.DocTypeRequest;
import com.talvonia.tryshopping.entity.request.common.FilterRequest;
import com.talvonia.tryshopping.entity.request.common.LabelRequest;
import com.talvonia.tryshopping.entity.request.common.LoginInfoRequest;
import com.talvonia.tryshopping.entity.request.common.LoginOutRequest;
import com.talvonia.tryshopping.entity.request.common.LoginRequest;
import com.talvonia.tryshopping.entity.request.coupon.CouponAddRequest;
import com.talvonia.tryshopping.entity.request.coupon.CouponBeUsedRequest;
import com.talvonia.tryshopping.entity.request.coupon.CouponCheckRequest;
import com.talvonia.tryshopping.entity.request.coupon.CouponDetailRequest;
import com.talvonia.tryshopping.entity.request.coupon.CouponRequest;
import com.talvonia.tryshopping.entity.request.delivery.ConfirmDeliveryRequest;
import com.talvonia.tryshopping.entity.request.delivery.ConfirmDeliverySubmitRequest;
import com.talvonia.tryshopping.entity.request.delivery.DeliveryDetailRequest;
import com.talvonia.tryshopping.entity.request.delivery.DeliveryListRequest;
import com.talvonia.tryshopping.entity.request.exchange.ExchangeAddSubmitRequest;
import com.talvonia.tryshopping.entity.request.exchange.ExchangeConfirmSubmitRequest;
import com.talvonia.tryshopping.entity.request.exchange.ExchangeDetailRequest;
import com.talvonia.tryshopping.entity.request.exchange.ExchangeDetailVer2Request;
import com.talvonia.tryshopping.entity.request.exchange.ExchangeIndexRequest;
import com.talvonia.tryshopping.entity.request.exchange.ExchangeRegistrationRequest;
import com.talvonia.tryshopping.entity.request.exchange.ExchangeRequest;
import com.talvonia.tryshopping.entity.request.exchange.ToExchangeRequest;
import com.talvonia.tryshopping.entity.request.find.AddBusinessCommentRequest;
import com.talvonia.tryshopping.entity.request.find.AddCommentRequest;
import com.talvonia.tryshopping.entity.request.find.AddConsultCommentRequest;
import com.talvonia.tryshopping.entity.request.find.AddTrainCommentRequest;
import com.talvonia.tryshopping.entity.request.find.BusinessCollectRequest;
import com.talvonia.tryshopping.entity.request.find.BusinessCommentListRequest;
import com.talvonia.tryshopping.entity.request.find.BusinessDetailPageRequest;
import com.talvonia.tryshopping.entity.request.find.BusinessDetailRequest;
import com.talvonia.tryshopping.entity.request.find.BusinessListRequest;
import com.talvonia.tryshopping.entity.request.find.CollectRequest;
import com.talvonia.tryshopping.entity.request.find.CollectTrainRequest;
import com.talvonia.tryshopping.entity.request.find.ConsultCommentListRequest;
import com.talvonia.tryshopping.entity.request.find.ConsultDetailCountRequest;
import com.talvonia.tryshopping.entity.request.find.ConsultDetailRequest;
import com.talvonia.tryshopping.entity.request.find.ConsultListRequest;
import com.talvonia.tryshopping.entity.request.find.MerchantAddRequest;
import com.talvonia.tryshopping.entity.request.find.MerchantDetailRequest;
import com.talvonia.tryshopping.entity.request.find.MerchantRequest;
import com.talvonia.tryshopping.entity.request.find.RegisterRequest;
import com.talvonia.tryshopping.entity.request.find.RepairAddRequest;
import com.talvonia.tryshopping.entity.request.find.RepairDetailRequest;
import com.talvonia.tryshopping.entity.request.find.RepairRequest;
import com.talvonia.tryshopping.entity.request.find.RepairUrgeCancelRequest;
import com.talvonia.tryshopping.entity.request.find.RepairUrgeRequest;
import com.talvonia.tryshopping.entity.request.find.TrainCommentListRequest;
import com.talvonia.tryshopping.entity.request.find.TrainDetailRequest;
import com.talvonia.tryshopping.entity.request.find.TrainListRequest;
import com.talvonia.tryshopping.entity.request.giftmanage.GiftActIndexRequest;
import com.talvonia.tryshopping.entity.request.giftmanage.GiftRecordFilterRequest;
import com.talvonia.tryshopping.entity.request.giftmanage.GiftRecordRequest;
import com.talvonia.tryshopping.entity.request.giftmanage.GiftScanInfoRequest;
import com.talvonia.tryshopping.entity.request.giftmanage.GiftScanRequest;
import com.talvonia.tryshopping.entity.request.goods.AddGoodsRequest;
import com.talvonia.tryshopping.entity.request.goodsin.GoodsInOrderDetailRequest;
import com.talvonia.tryshopping.entity.request.goodsin.GoodsInOrderListRequest;
import com.talvonia.tryshopping.entity.request.goodsin.GoodsInOrderWhsInRequest;
import com.talvonia.tryshopping.entity.request.manage.AddCommonTypeRequest;
import com.talvonia.tryshopping.entity.request.manage.EditCommonTypeRequest;
import com.talvonia.tryshopping.entity.request.manage.EditLabelRequest;
import com.talvonia.tryshopping.entity.request.market.ConsumeRecordRequest;
import com.talvonia.tryshopping.entity.request.market.ContactHistoryRequest;
import com.talvonia.tryshopping.entity.request.market.MarkertGetMemberRequest;
import com.talvonia.tryshopping.entity.request.market.MarkertmemberIndexRequest;
import com.talvonia.tryshopping.entity.request.market.SaveContactRequest;
import com.talvonia.tryshopping.entity.request.market.SendRecommendMsgRequest;
import com.talvonia.tryshopping.entity.request.member.AddMemberRequest;
import com.talvonia.tryshopping.entity.request.member.AddressManageDefaultRequest;
import com.talvonia.tryshopping.entity.request.member.AddressManageEditRequest;
import com.talvonia.tryshopping.entity.request.member.AddressManageRequest;
import com.talvonia.tryshopping.entity.request.member.BindPhoneRequest;
import com.talvonia.tryshopping.entity.request.member.CheckResultDetailRequest;
import com.talvonia.tryshopping.entity.request.member.CheckResultListRequest;
import com.talvonia.tryshopping.entity.request.member.ExchangeGiftRequest;
import com.talvonia.tryshopping.entity.request.member.GenerateOrderRequest;
import com.talvonia.tryshopping.entity.request.member.GetSMemberByPhoneRequest;
import com.talvonia.tryshopping.entity.request.member.IntegralRequest;
import com.talvonia.tryshopping.entity.request.member.MemberCodeRequest;
import com.talvonia.tryshopping.entity.request.member.MemberCouponRequest;
import com.talvonia.tryshopping.entity.request.member.MemberDetailRequest;
import com.talvonia.tryshopping.entity.request.member.MemberDevelopRequest;
import com.talvonia.tryshopping.entity.request.member.MemberEditRequest;
import com.talvonia.tryshopping.entity.request.member.MemberIndexRequest;
import com.talvonia.tryshopping.entity.request.member.MemberSalesRequest;
import com.talvonia.tryshopping.entity.request.member.MemberScanInfoRequest;
import com.talvonia.tryshopping.entity.request.member.MemberStoreListRequest;
import com.talvonia.tryshopping.entity.request.member.MemberStoreRequest;
import com.talvonia.tryshopping.entity.request.member.MergeMenberRequest;
import com.talvonia.tryshopping.entity.request.message.HasMsgRequest;
import com.talvonia.tryshopping.entity.request.message.MessageRequest;
import com.talvonia.tryshopping.entity.request.message.MsgIndexRequest;
import com.talvonia.tryshopping.entity.request.message.SendMessageCommonRequest;
import com.talvonia.tryshopping.entity.request.message.SendMessageRequest;
import com.talvonia.tryshopping.entity.request.message.SendMessagesRequest;
import com.talvonia.tryshopping.entity.request.mine.AboutRequest;
import com.talvonia.tryshopping.entity.request.mine.AccreditRequest;
import com.talvonia.tryshopping.entity.request.mine.BelongsToRequest;
import com.talvonia.tryshopping.entity.request.mine.BindCompany2Request;
import com.talvonia.tryshopping.entity.request.mine.BindCompanyRequest;
import com.talvonia.tryshopping.entity.request.mine.ChangeLoginRequest;
import com.talvonia.tryshopping.entity.request.mine.FeedbackRequest;
import com.talvonia.tryshopping.entity.request.mine.ForgetPwdRequest;
import com.talvonia.tryshopping.entity.request.mine.MineCenterCountRequest;
import com.talvonia.tryshopping.entity.request.mine.MyBusinessListRequest;
import com.talvonia.tryshopping.entity.request.mine.MyConsultListRequest;
import com.talvonia.tryshopping.entity.request.mine.MyServiceRequest;
import com.talvonia.tryshopping.entity.request.mine.MyStoreRequest;
import com.talvonia.tryshopping.entity.request.mine.MyTopicRequest;
import com.talvonia.tryshopping.entity.request.mine.MyTrainListRequest;
import com.talvonia.tryshopping.entity.request.mine.RestPwdRequest;
import com.talvonia.tryshopping.entity.request.mine.UpdateInfoRequest;
import com.talvonia.tryshopping.entity.request.mine.UpdatePhoneRequest;
import com.talvonia.tryshopping.entity.request.mine.UpdatePwdRequest;
import com.talvonia.tryshopping.entity.request.mine.UserIdentityRequest;
import com.talvonia.tryshopping.entity.request.mine.UserTypeRequest;
import com.talvonia.tryshopping.entity.request.mine.ValidPhoneRequest;
import com.talvonia.tryshopping.entity.request.mine.ZanRequest;
import com.talvonia.tryshopping.entity.request.msg.BuildNewTaskRequest;
import com.talvonia.tryshopping.entity.request.msg.DeleteWorkInfoRequest;
import com.talvonia.tryshopping.entity.request.msg.FinishTeamWorkRequest;
import com.talvonia.tryshopping.entity.request.msg.GetSelectMemberRequest;
import com.talvonia.tryshopping.entity.request.msg.GetZidongRemindSettingRequest;
import com.talvonia.tryshopping.entity.request.msg.ItemTypeIndexRequest;
import com.talvonia.tryshopping.entity.request.msg.MemberFollowDetailRequest;
import com.talvonia.tryshopping.entity.request.msg.MemberFollowIndexRequest;
import com.talvonia.tryshopping.entity.request.msg.SaveSubItemRequest;
import com.talvonia.tryshopping.entity.request.msg.SaveWorkRemindTimeRequest;
import com.talvonia.tryshopping.entity.request.msg.SelectStaffIndexRequest;
import com.talvonia.tryshopping.entity.request.msg.SubItemTypeIndexRequest;
import com.talvonia.tryshopping.entity.request.msg.TaskRemindIndexRequest;
import com.talvonia.tryshopping.entity.request.msg.TeamWorkDetailRequest;
import com.talvonia.tryshopping.entity.request.msg.TeamWorkIndexRequest;
import com.talvonia.tryshopping.entity.request.msg.TeamWorkReportRequest;
import com.talvonia.tryshopping.entity.request.msg.UpdateWorkInfoRequest;
import com.talvonia.tryshopping.entity.request.msg.UpdateZidongRemindIndexRequest;
import com.talvonia.tryshopping.entity.request.msg.ZidongRemindIndexRequest;
import com.talvonia.tryshopping.entity.request.need.NeedConfirmRequest;
import com.talvonia.tryshopping.entity.request.need.NeedDetailRequest;
import com.talvonia.tryshopping.entity.request.need.NeedListRequest;
import com.talvonia.tryshopping.entity.request.order.MDiscountRequest;
import com.talvonia.tryshopping.entity.request.order.OrderToAddGOrderRequest;
import com.talvonia.tryshopping.entity.request.order.PendOrderAddRequest;
import com.talvonia.tryshopping.entity.request.order.PendOrderCancelRequest;
import com.talvonia.tryshopping.entity.request.order.PendOrderDetailRequest;
import com.talvonia.tryshopping.entity.request.order.PendOrderIndexRequest;
import com.talvonia.tryshopping.entity.request.order.PendOrderSubmitRequest;
import com.talvonia.tryshopping.entity.request.pay.AlipayCodeRequest;
import com.talvonia.tryshopping.entity.request.pay.Custom1PayRequest;
import com.talvonia.tryshopping.entity.request.pay.Custom2PayRequest;
import com.talvonia.tryshopping.entity.request.pay.Custom3PayRequest;
import com.talvonia.tryshopping.entity.request.pay.GetMCardPayRequest;
import com.talvonia.tryshopping.entity.request.pay.IBoxBoolRequest;
import com.talvonia.tryshopping.entity.request.pay.MCardPayRequest;
import com.talvonia.tryshopping.entity.request.pay.MarketPayRequest;
import com.talvonia.tryshopping.entity.request.pay.NBoxRequest;
import com.talvonia.tryshopping.entity.request.pay.PayCashCommonRequest;
import com.talvonia.tryshopping.entity.request.pay.PayRequest;
import com.talvonia.tryshopping.entity.request.pay.PaySignRequest;
import com.talvonia.tryshopping.entity.request.pay.PayTypeRequest;
import com.talvonia.tryshopping.entity.request.pay.PayWXCommonRequest;
import com.talvonia.tryshopping.entity.request.pay.SCardPayRequest;
import com.talvonia.tryshopping.entity.request.pay.WxPayFreeRequest;
import com.talvonia.tryshopping.entity.request.pay.WxPayRequest;
import com.talvonia.tryshopping.entity.request.place.AddShopCartRequest;
import com.talvonia.tryshopping.entity.request.place.CommonGoodsTypeRequest;
import com.talvonia.tryshopping.entity.request.place.ConfirmOrderGoBuyRequest;
import com.talvonia.tryshopping.entity.request.place.ConfirmOrderRequest;
import com.talvonia.tryshopping.entity.request.place.GoodsDetailRequest;
import com.talvonia.tryshopping.entity.request.place.GoodsRequest;
import com.talvonia.tryshopping.entity.request.place.GoodsSubTypeRequest;
import com.talvonia.tryshopping.entity.request.place.GoodsTypeRequest;
import com.talvonia.tryshopping.entity.request.place.GuideListRequest;
import com.talvonia.tryshopping.entity.request.place.OrderAcceptRequest;
import com.talvonia.tryshopping.entity.request.place.OrderCancelRequest;
import com.talvonia.tryshopping.entity.request.place.OrderCouponRequest;
import com.talvonia.tryshopping.entity.request.place.OrderDetailRequest;
import com.talvonia.tryshopping.entity.request.place.OrderIndexRequest;
import com.talvonia.tryshopping.entity.request.place.PlaceOrderGoodsRequest;
import com.talvonia.tryshopping.entity.request.place.PlaceOrderTypeRequest;
import com.talvonia.tryshopping.entity.request.place.ShopCartBatchAddRequest;
import com.talvonia.tryshopping.entity.request.place.ShopCartCountRequest;
import com.talvonia.tryshopping.entity.request.place.ShopCartDelItemRequest;
import com.talvonia.tryshopping.entity.request.place.ShopCartIndexRequest;
import com.talvonia.tryshopping.entity.request.place.ShopCartMergeRequest;
import com.talvonia.tryshopping.entity.request.place.ShopCartModifyRequest;
import com.talvonia.tryshopping.entity.request.place.ShopCartSelectRequest;
import com.talvonia.tryshopping.entity.request.place.ShopCityRequest;
import com.talvonia.tryshopping.entity.request.purchase.AddArrivalRequest;
import com.talvonia.tryshopping.entity.request.purchase.AddMaterialRequest;
import com.talvonia.tryshopping.entity.request.purchase.AddPurchaseRequest;
import com.talvonia.tryshopping.entity.request.purchase.AddSupplierRequest;
import com.talvonia.tryshopping.entity.request.purchase.AddTuoHuoRequest;
import com.talvonia.tryshopping.entity.request.purchase.ArrivalDetailRequest;
import com.talvonia.tryshopping.entity.request.purchase.ArrivalRequest;
import com.talvonia.tryshopping.entity.request.purchase.MaterialDetailRequest;
import com.talvonia.tryshopping.entity.request.purchase.MaterialRequest;
import com.talvonia.tryshopping.entity.request.purchase.PurchaseDetailRequest;
import com.talvonia.tryshopping.entity.request.purchase.PurchaseRequest;
import com.talvonia.tryshopping.entity.request.purchase.PurchaseStockRequest;
import com.talvonia.tryshopping.entity.request.purchase.SupplierDetailItemRequest;
import com.talvonia.tryshopping.entity.request.purchase.SupplierDetailRequest;
import com.talvonia.tryshopping.entity.request.purchase.SupplierRequest;
import com.talvonia.tryshopping.entity.request.purchase.TuoHuoDetailRequest;
import com.talvonia.tryshopping.entity.request.purchase.TuoHuoRequest;
import com.talvonia.tryshopping.entity.request.service.AttentionRequest;
import com.talvonia.tryshopping.entity.request.service.AttentionSkRequest;
import com.talvonia.tryshopping.entity.request.service.BuyNeedDetailRequest;
import com.talvonia.tryshopping.entity.request.service.BuyNeedOfferRequest;
import com.talvonia.tryshopping.entity.request.service.BuyNeedRequest;
import com.talvonia.tryshopping.entity.request.service.ComplainAddRequest;
import com.talvonia.tryshopping.entity.request.service.ComplainDetailRequest;
import com.talvonia.tryshopping.entity.request.service.ComplainRequest;
import com.talvonia.tryshopping.entity.request.service.ComplainUrgeCancelRequest;
import com.talvonia.tryshopping.entity.request.service.ComplainUrgeRequest;
import com.talvonia.tryshopping.entity.request.service.ConfirmInstallRequest;
import com.talvonia.tryshopping.entity.request.service.ConfirmInstallSubmitRequest;
import com.talvonia.tryshopping.entity.request.service.DemoAddRequest;
import com.talvonia.tryshopping.entity.request.service.DemoDetailRequest;
import com.talvonia.tryshopping.entity.request.service.DemoRequest;
import com.talvonia.tryshopping.entity.request.service.PropertyCouponRequest;
import com.talvonia.tryshopping.entity.request.service.PropertyFreeDetailRequest;
import com.talvonia.tryshopping.entity.request.service.PropertyFreeRequest;
import com.talvonia.tryshopping.entity.request.service.PropertyFreeToPayConfirmRequest;
import com.talvonia.tryshopping.entity.request.service.PropertyFreeToPayRequest;
import com.talvonia.tryshopping.entity.request.service.PropertyNoticeDetailPageRequest;
import com.talvonia.tryshopping.entity.request.service.PropertyNoticeDetailRequest;
import com.talvonia.tryshopping.entity.request.service.PropertyNoticeRequest;
import com.talvonia.tryshopping.entity.request.service.ServiceCommonDetailRequest;
import com.talvonia.tryshopping.entity.request.service.ServiceCommonRequest;
import com.talvonia.tryshopping.entity.request.service.ServiceConfirmSubmitRequest;
import com.talvonia.tryshopping.entity.request.service.ServiceDetailRequest;
import com.talvonia.tryshopping.entity.request.service.ServiceHotRequest;
import com.talvonia.tryshopping.entity.request.service.ServiceIndexRequest;
import com.talvonia.tryshopping.entity.request.service.ServicePayRequest;
import com.talvonia.tryshopping.entity.request.service.ServiceRecordRequest;
import com.talvonia.tryshopping.entity.request.service.ServiceRegistrationRequest;
import com.talvonia.tryshopping.entity.request.service.ServiceToPayRequest;
import com.talvonia.tryshopping.entity.request.service.SourceCompanyProductRequest;
import com.talvonia.tryshopping.entity.request.service.SourceCompanyRequest;
import com.talvonia.tryshopping.entity.request.service.SourceListRequest;
import com.talvonia.tryshopping.entity.request.service.SourceProductDetailRequest;
import com.talvonia.tryshopping.entity.request.service.SourceProductToDXRequest;
import com.talvonia.tryshopping.entity.request.service.UniGoodsRequest;
import com.talvonia.tryshopping.entity.request.shopcart.CombiItemsRequest;
import com.talvonia.tryshopping.entity.request.shopcart.DiscountIndexRequest;
import com.talvonia.tryshopping.entity.request.shopcart.ShopCartAddGiftRequest;
import com.talvonia.tryshopping.entity.request.shopcart.ShopCartConfirmRequest;
import com.talvonia.tryshopping.entity.request.shopcart.ShopCartGESRequest;
import com.talvonia.tryshopping.entity.request.shopcart.ShopCartGiftMergeRequest;
import com.talvonia.tryshopping.entity.request.shopcart.ShopCartNAddGiftRequest;
import com.talvonia.tryshopping.entity.request.shopcart.ShopCartNGiftsRequest;
import com.talvonia.tryshopping.entity.request.shopcart.ShopCartUpdatePlanRequest;
import com.talvonia.tryshopping.entity.request.shopcart.TrunGiftRequest;
import com.talvonia.tryshopping.entity.request.shopcart.TurnDiscountRequest;
import com.talvonia.tryshopping.entity.request.shopcart.TurnGiftConfrimRequest;
import com.talvonia.tryshopping.entity.request.stack.AddStackRequest;
import com.talvonia.tryshopping.entity.request.stack.EditStackRequest;
import com.talvonia.tryshopping.entity.request.stack.StackDetailRequest;
import com.talvonia.tryshopping.entity.request.stack.StackRequest;
import com.talvonia.tryshopping.entity.request.stack.StackUniRequest;
import com.talvonia.tryshopping.entity.request.stock.AddCheckRequest;
import com.talvonia.tryshopping.entity.request.stock.AddDisplayRequest;
import com.talvonia.tryshopping.entity.request.stock.AddOutStorageRequest;
import com.talvonia.tryshopping.entity.request.stock.AddStockRequest;
import com.talvonia.tryshopping.entity.request.stock.AddStorageRequest;
import com.talvonia.tryshopping.entity.request.stock.CheckDetailListRequest;
import com.talvonia.tryshopping.entity.request.stock.CheckListDetailRequest;
import com.talvonia.tryshopping.entity.request.stock.CheckListRequest;
import com.talvonia.tryshopping.entity.request.stock.CheckVouchUpdateRequest;
import com.talvonia.tryshopping.entity.request.stock.NewConfirmOrderGoBuyRequest;
import com.talvonia.tryshopping.entity.request.stock.OutStorageDetailRequest;
import com.talvonia.tryshopping.entity.request.stock.OutStorageRequest;
import com.talvonia.tryshopping.entity.request.stock.ProductSearchRequest;
import com.talvonia.tryshopping.entity.request.stock.QuickGOrderRequest;
import com.talvonia.tryshopping.entity.request.stock.StockDetailRequest;
import com.talvonia.tryshopping.entity.request.stock.StockGoodDetailRequest;
import com.talvonia.tryshopping.entity.request.stock.StockListRequest;
import com.talvonia.tryshopping.entity.request.stock.StockRequest;
import com.talvonia.tryshopping.entity.request.stock.StorageDetailRequest;
import com.talvonia.tryshopping.entity.request.stock.StorageRequest;
import com.talvonia.tryshopping.entity.request.store.MyStoreQrRequest;
import com.talvonia.tryshopping.entity.request.verification.ApplyDetailRequest;
import com.talvonia.tryshopping.entity.request.verification.SaveVerifyApplyRequest;
import com.talvonia.tryshopping.entity.request.verification.VerifyApplyRequest;
import com.talvonia.tryshopping.entity.request.verification.VerifyDetailRequest;
import com.talvonia.tryshopping.entity.request.verification.VerifyIndexRequest;
import com.talvonia.tryshopping.entity.response.ExpressFeeResponse;
import com.talvonia.tryshopping.entity.response.FeedbackResponse;
import com.talvonia.tryshopping.entity.response.ForgetPwdResponse;
import com.talvonia.tryshopping.entity.response.GetChatUserInfoResponse;
import com.talvonia.tryshopping.entity.response.GetCompanyInfoResponse;
import com.talvonia.tryshopping.entity.response.GetMenuByUserResponse;
import com.talvonia.tryshopping.entity.response.HasMsgResponse;
import com.talvonia.tryshopping.entity.response.NBoxResponse;
import com.talvonia.tryshopping.entity.response.RecommendIndexResponse;
import com.talvonia.tryshopping.entity.response.RegChatResponse;
import com.talvonia.tryshopping.entity.response.SalesSummaryInfoResponse;
import com.talvonia.tryshopping.entity.response.SendMessageResponse;
import com.talvonia.tryshopping.entity.response.SetMenuDisplayResponse;
import com.talvonia.tryshopping.entity.response.StockListResponse;
import com.talvonia.tryshopping.entity.response.StoreAttestationResponse;
import com.talvonia.tryshopping.entity.response.TaskIndexResponse;
import com.talvonia.tryshopping.entity.response.ToChangeConfirmResponse;
import com.talvonia.tryshopping.entity.response.ToResiduePayResponse;
import com.talvonia.tryshopping.entity.response.ToServiceConfirmResponse;
import com.talvonia.tryshopping.entity.response.TradesResponse;
import com.talvonia.tryshopping.entity.response.UserTypeResponse;
import com.talvonia.tryshopping.entity.response.ZanResponse;
import com.talvonia.tryshopping.entity.response.activity.ActivityDetailResponse;
import com.talvonia.tryshopping.entity.response.activity.ActivityResponse;
import com.talvonia.tryshopping.entity.response.activity.AddActivityResponse;
import com.talvonia.tryshopping.entity.response.addaligoods.AddAliGoodsResponse;
import com.talvonia.tryshopping.entity.response.addaligoods.AddGoodsIndexResponse;
import com.talvonia.tryshopping.entity.response.allot.AllotConfirmResponse;
import com.talvonia.tryshopping.entity.response.allot.AllotOptResponse;
import com.talvonia.tryshopping.entity.response.allot.AllotOrderDetailResponse;
import com.talvonia.tryshopping.entity.response.allot.AllotOrderIndexResponse;
import com.talvonia.tryshopping.entity.response.allot.AllotOrderWhsInResponse;
import com.talvonia.tryshopping.entity.response.allot.AllotOrderWhsOutResponse;
import com.talvonia.tryshopping.entity.response.allot.AllotWhsListResponse;
import com.talvonia.tryshopping.entity.response.analysis.PurchaseAnalysisResponse;
import com.talvonia.tryshopping.entity.response.analysis.StockAnalysisResponse;
import com.talvonia.tryshopping.entity.response.bookorder.BookOrderDeatilResponse;
import com.talvonia.tryshopping.entity.response.bookorder.BookOrderIndexResponse;
import com.talvonia.tryshopping.entity.response.bookorder.BookingOrderDisposeRsponse;
import com.talvonia.tryshopping.entity.response.check.CheckConfirmResponse;
import com.talvonia.tryshopping.entity.response.check.CheckDetailListResponse;
import com.talvonia.tryshopping.entity.response.common.BaseResponse;
import com.talvonia.tryshopping.entity.response.common.CommonGoodsTypeResponse;
import com.talvonia.tryshopping.entity.response.common.CommonTypeResponse;
import com.talvonia.tryshopping.entity.response.common.DocTypeResponse;
import com.talvonia.tryshopping.entity.response.common.FilterResponse;
import com.talvonia.tryshopping.entity.response.common.LabelResponse;
import com.talvonia.tryshopping.entity.response.common.LoginInfoResponse;
import com.talvonia.tryshopping.entity.response.common.LoginOutResponse;
import com.talvonia.tryshopping.entity.response.common.LoginResponse;
import com.talvonia.tryshopping.entity.response.common.RegisterResponse;
import com.talvonia.tryshopping.entity.response.coupon.CouponAddResponse;
import com.talvonia.tryshopping.entity.response.coupon.CouponBeUsedResponse;
import com.talvonia.tryshopping.entity.response.coupon.CouponCheckResponse;
import com.talvonia.tryshopping.entity.response.coupon.CouponDetailResponse;
import com.talvonia.tryshopping.entity.response.coupon.CouponResponse;
import com.talvonia.tryshopping.entity.response.delivery.DeliveryDetailResponse;
import com.talvonia.tryshopping.entity.response.delivery.DeliveryListResponse;
import com.talvonia.tryshopping.entity.response.exchange.ExchangeAddSubmitResponse;
import com.talvonia.tryshopping.entity.response.exchange.ExchangeConfirmSubmitResponse;
import com.talvonia.tryshopping.entity.response.exchange.ExchangeDetailResponse;
import com.talvonia.tryshopping.entity.response.exchange.ExchangeDetailVer2Response;
import com.talvonia.tryshopping.entity.response.exchange.ExchangeIndexResponse;
import com.talvonia.tryshopping.entity.response.exchange.ExchangeRegistrationResponse;
import com.talvonia.tryshopping.entity.response.exchange.ExchangeResponse;
import com.talvonia.tryshopping.entity.response.exchange.ToExchangeResponse;
import com.talvonia.tryshopping.entity.response.find.AddBusinessCommentResponse;
import com.talvonia.tryshopping.entity.response.find.AddCommentResponse;
import com.talvonia.tryshopping.entity.response.find.AddConsultCommentResponse;
import com.talvonia.tryshopping.entity.response.find.BusinessCollectResponse;
import com.talvonia.tryshopping.entity.response.find.BusinessCommentListResponse;
import com.talvonia.tryshopping.entity.response.find.BusinessDetailPageResponse;
import com.talvonia.tryshopping.entity.response.find.BusinessDetailResponse;
import com.talvonia.tryshopping.entity.response.find.BusinessListResponse;
import com.talvonia.tryshopping.entity.response.find.CollectResponse;
import com.talvonia.tryshopping.entity.response.find.CollectTrainResponse;
import com.talvonia.tryshopping.entity.response.find.ConsultDetailCountResponse;
import com.talvonia.tryshopping.entity.response.find.ConsultDetailResponse;
import com.talvonia.tryshopping.entity.response.find.ConsultListResponse;
import com.talvonia.tryshopping.entity.response.find.MerchantAddResponse;
import com.talvonia.tryshopping.entity.response.find.MerchantDetailResponse;
import com.talvonia.tryshopping.entity.response.find.MerchantResponse;
import com.talvonia.tryshopping.entity.response.giftmanage.GiftActIndexResponse;
import com.talvonia.tryshopping.entity.response.giftmanage.GiftRecordFilterResponse;
import com.talvonia.tryshopping.entity.response.giftmanage.GiftRecordResponse;
import com.talvonia.tryshopping.entity.response.giftmanage.GiftScanInfoResponse;
import com.talvonia.tryshopping.entity.response.giftmanage.GiftScanResponse;
import com.talvonia.tryshopping.entity.response.goods.AddGoodsResponse;
import com.talvonia.tryshopping.entity.response.goods.GoodsDetailResponse;
import com.talvonia.tryshopping.entity.response.goods.GoodsResponse;
import com.talvonia.tryshopping.entity.response.goods.GoodsSubTypeResponse;
import com.talvonia.tryshopping.entity.response.goods.GoodsTypeResponse;
import com.talvonia.tryshopping.entity.response.goodsin.GoodsInOrderDetailResponse;
import com.talvonia.tryshopping.entity.response.goodsin.GoodsInOrderListResponse;
import com.talvonia.tryshopping.entity.response.goodsin.GoodsInOrderWhsInResponse;
import com.talvonia.tryshopping.entity.response.manage.AddCommonTypeResponse;
import com.talvonia.tryshopping.entity.response.manage.EditCommonTypeResponse;
import com.talvonia.tryshopping.entity.response.manage.EditLabelResponse;
import com.talvonia.tryshopping.entity.response.market.ConsumeRecordResponse;
import com.talvonia.tryshopping.entity.response.market.ContactHistoryResponse;
import com.talvonia.tryshopping.entity.response.market.MarkertGetMemberResponse;
import com.talvonia.tryshopping.entity.response.market.MarkertmemberIndexResponse;
import com.talvonia.tryshopping.entity.response.market.SaveContactResponse;
import com.talvonia.tryshopping.entity.response.market.SendRecommendMsgResponse;
import com.talvonia.tryshopping.entity.response.mem.AddMemberResponse;
import com.talvonia.tryshopping.entity.response.mem.AddressManageDefaultResponse;
import com.talvonia.tryshopping.entity.response.mem.AddressManageEditResponse;
import com.talvonia.tryshopping.entity.response.mem.AddressManageResponse;
import com.talvonia.tryshopping.entity.response.mem.GenerateOrderResponse;
import com.talvonia.tryshopping.entity.response.mem.MemberCodeResponse;
import com.talvonia.tryshopping.entity.response.mem.MemberCouponResponse;
import com.talvonia.tryshopping.entity.response.mem.MemberDetailResponse;
import com.talvonia.tryshopping.entity.response.mem.MemberDevelopResponse;
import com.talvonia.tryshopping.entity.response.mem.MemberIndexResponse;
import com.talvonia.tryshopping.entity.response.mem.MemberSalesResponse;
import com.talvonia.tryshopping.entity.response.mem.MemberScanInfoResponse;
import com.talvonia.tryshopping.entity.response.mem.MemberStoreListResponse;
import com.talvonia.tryshopping.entity.response.mem.MemberStoreResponse;
import com.talvonia.tryshopping.entity.response.member.BindPhoneResponse;
import com.talvonia.tryshopping.entity.response.member.CheckResultDetailResponse;
import com.talvonia.tryshopping.entity.response.member.CheckResultListResponse;
import com.talvonia.tryshopping.entity.response.member.ExchangeGiftResponse;
import com.talvonia.tryshopping.entity.response.member.GetSMemberByPhoneResponse;
import com.talvonia.tryshopping.entity.response.member.IntegralResponse;
import com.talvonia.tryshopping.entity.response.member.MemberEditResponse;
import com.talvonia.tryshopping.entity.response.member.MergeMenberResponse;
import com.talvonia.tryshopping.entity.response.member.SerialNumberDetailResponse;
import com.talvonia.tryshopping.entity.response.member.SerialNumberResponse;
import com.talvonia.tryshopping.entity.response.message.MessageResponse;
import com.talvonia.tryshopping.entity.response.message.MsgIndexResponse;
import com.talvonia.tryshopping.entity.response.message.SendMessageCommonResponse;
import com.talvonia.tryshopping.entity.response.message.SendMessagesResponse;
import com.talvonia.tryshopping.entity.response.mine.AboutResponse;
import com.talvonia.tryshopping.entity.response.mine.AccreditResponse;
import com.talvonia.tryshopping.entity.response.mine.AttentionResponse;
import com.talvonia.tryshopping.entity.response.mine.BelongsToResponse;
import com.talvonia.tryshopping.entity.response.mine.BindCompany2Response;
import com.talvonia.tryshopping.entity.response.mine.BindCompanyResponse;
import com.talvonia.tryshopping.entity.response.mine.ChangeLoginResponse;
import com.talvonia.tryshopping.entity.response.mine.ManageAboutResponse;
import com.talvonia.tryshopping.entity.response.mine.ManageAdvertResponse;
import com.talvonia.tryshopping.entity.response.mine.ManageInfoResponse;
import com.talvonia.tryshopping.entity.response.mine.ManageTypeResponse;
import com.talvonia.tryshopping.entity.response.mine.MineCenterCountResponse;
import com.talvonia.tryshopping.entity.response.mine.MyBusinessListResponse;
import com.talvonia.tryshopping.entity.response.mine.MyConsultListResponse;
import com.talvonia.tryshopping.entity.response.mine.MyServiceResponse;
import com.talvonia.tryshopping.entity.response.mine.MyStoreResponse;
import com.talvonia.tryshopping.entity.response.mine.MyTopicResponse;
import com.talvonia.tryshopping.entity.response.mine.MyTrainListResponse;
import com.talvonia.tryshopping.entity.response.mine.RepairAddResponse;
import com.talvonia.tryshopping.entity.response.mine.RepairDetailResponse;
import com.talvonia.tryshopping.entity.response.mine.RepairResponse;
import com.talvonia.tryshopping.entity.response.mine.RepairUrgeCancelResponse;
import com.talvonia.tryshopping.entity.response.mine.RepairUrgeResponse;
import com.talvonia.tryshopping.entity.response.mine.RestPwdResponse;
import com.talvonia.tryshopping.entity.response.mine.UpLoadImageResponse;
import com.talvonia.tryshopping.entity.response.mine.UpdateInfoAllUseResponse;
import com.talvonia.tryshopping.entity.response.mine.UpdateInfoResponse;
import com.talvonia.tryshopping.entity.response.mine.UpdatePhoneResponse;
import com.talvonia.tryshopping.entity.response.mine.UpdatePwdResponse;
import com.talvonia.tryshopping.entity.response.mine.UserIdentityResponse;
import com.talvonia.tryshopping.entity.response.mine.ValidPhoneResponse;
import com.talvonia.tryshopping.entity.response.msg.BuildNewTaskResponse;
import com.talvonia.tryshopping.entity.response.msg.DeleteWorkInfoResponse;
import com.talvonia.tryshopping.entity.response.msg.FinishTeamWorkResponse;
import com.talvonia.tryshopping.entity.response.msg.GetSelectMemberResponse;
import com.talvonia.tryshopping.entity.response.msg.GetZidongRemindSettingResponse;
import com.talvonia.tryshopping.entity.response.msg.ItemTypeIndexResponse;
import com.talvonia.tryshopping.entity.response.msg.MemberFollowDetailResponse;
import com.talvonia.tryshopping.entity.response.msg.MemberFollowIndexResponse;
import com.talvonia.tryshopping.entity.response.msg.SaveSubItemResponse;
import com.talvonia.tryshopping.entity.response.msg.SaveWorkRemindTimeResponse;
import com.talvonia.tryshopping.entity.response.msg.SelectStaffIndexResponse;
import com.talvonia.tryshopping.entity.response.msg.SubItemTypeIndexResponse;
import com.talvonia.tryshopping.entity.response.msg.TaskRemindIndexResponse;
import com.talvonia.tryshopping.entity.response.msg.TeamWorkDetailResponse;
import com.talvonia.tryshopping.entity.response.msg.TeamWorkIndexResponse;
import com.talvonia.tryshopping.entity.response.msg.TeamWorkReportResponse;
import com.talvonia.tryshopping.entity.response.msg.UpdateWorkInfoResponse;
import com.talvonia.tryshopping.entity.response.msg.UpdateZidongRemindIndexResponse;
import com.talvonia.tryshopping.entity.response.msg.ZidongRemindIndexResponse;
import com.talvonia.tryshopping.entity.response.need.NeedConfirmResponse;
import com.talvonia.tryshopping.entity.response.need.NeedDetailResponse;
import com.talvonia.tryshopping.entity.response.need.NeedListResponse;
import com.talvonia.tryshopping.entity.response.order.MDiscountResponse;
import com.talvonia.tryshopping.entity.response.order.OrderToAddGOrderResponse;
import com.talvonia.tryshopping.entity.response.order.PendOrderAddResponse;
import com.talvonia.tryshopping.entity.response.order.PendOrderCancelResponse;
import com.talvonia.tryshopping.entity.response.order.PendOrderDetailResponse;
import com.talvonia.tryshopping.entity.response.order.PendOrderIndexResponse;
import com.talvonia.tryshopping.entity.response.order.PendOrderSubmitResponse;
import com.talvonia.tryshopping.entity.response.pay.AlipayCodeResponse;
import com.talvonia.tryshopping.entity.response.pay.Custom1PayResponse;
import com.talvonia.tryshopping.entity.response.pay.Custom2PayResponse;
import com.talvonia.tryshopping.entity.response.pay.Custom3PayResponse;
import com.talvonia.tryshopping.entity.response.pay.GetMCardPayResponse;
import com.talvonia.tryshopping.entity.response.pay.IBoxBoolResponse;
import com.talvonia.tryshopping.entity.response.pay.MCardPayResponse;
import com.talvonia.tryshopping.entity.response.pay.MarketPayResponse;
import com.talvonia.tryshopping.entity.response.pay.PayCashCommonResponse;
import com.talvonia.tryshopping.entity.response.pay.PayResponse;
import com.talvonia.tryshopping.entity.response.pay.PaySignResponse;
import com.talvonia.tryshopping.entity.response.pay.PayTypeResponse;
import com.talvonia.tryshopping.entity.response.pay.PayWXCommonResponse;
import com.talvonia.tryshopping.entity.response.pay.SCardPayResponse;
import com.talvonia.tryshopping.entity.response.pay.WxPayFreeResponse;
import com.talvonia.tryshopping.entity.response.pay.WxPayResponse;
import com.talvonia.tryshopping.entity.response.place.AddShopCartResponse;
import com.talvonia.tryshopping.entity.response.place.ConfirmDeliverySubmitResponse;
import com.talvonia.tryshopping.entity.response.place.ConfirmInstallSubmitResponse;
import com.talvonia.tryshopping.entity.response.place.ConfirmOrderGoBuyResponse;
import com.talvonia.tryshopping.entity.response.place.ConfirmOrderResponse;
import com.talvonia.tryshopping.entity.response.place.ConsultCommentListResponse;
import com.talvonia.tryshopping.entity.response.place.GuideListResponse;
import com.talvonia.tryshopping.entity.response.place.OrderAcceptResponse;
import com.talvonia.tryshopping.entity.response.place.OrderCouponResponse;
import com.talvonia.tryshopping.entity.response.place.OrderDetailResponse;
import com.talvonia.tryshopping.entity.response.place.OrderIndexResponse;
import com.talvonia.tryshopping.entity.response.place.OrdercancalResponse;
import com.talvonia.tryshopping.entity.response.place.PlaceOrderGoodsResponse;
import com.talvonia.tryshopping.entity.response.place.PlaceOrderTypeResponse;
import com.talvonia.tryshopping.entity.response.place.ShopCartBatchAddResponse;
import com.talvonia.tryshopping.entity.response.place.ShopCartCountResponse;
import com.talvonia.tryshopping.entity.response.place.ShopCartDelResponse;
import com.talvonia.tryshopping.entity.response.place.ShopCartIndexResponse;
import com.talvonia.tryshopping.entity.response.place.ShopCartMergeResponse;
import com.talvonia.tryshopping.entity.response.place.ShopCartModifyResponse;
import com.talvonia.tryshopping.entity.response.place.ShopCartSelectResponse;
import com.talvonia.tryshopping.entity.response.place.ShopCityResponse;
import com.talvonia.tryshopping.entity.response.purchase.AddArrivalResponse;
import com.talvonia.tryshopping.entity.response.purchase.AddMaterialResponse;
import com.talvonia.tryshopping.entity.response.purchase.AddPurchaseResponse;
import com.talvonia.tryshopping.entity.response.purchase.AddSupplierResponse;
import com.talvonia.tryshopping.entity.response.purchase.AddTuoHuoResponse;
import com.talvonia.tryshopping.entity.response.purchase.ArrivalDetailResponse;
import com.talvonia.tryshopping.entity.response.purchase.ArrivalResponse;
import com.talvonia.tryshopping.entity.response.purchase.MaterialDetailResponse;
import com.talvonia.tryshopping.entity.response.purchase.MaterialResponse;
import com.talvonia.tryshopping.entity.response.purchase.PurchaseDetailResponse;
import com.talvonia.tryshopping.entity.response.purchase.PurchaseResponse;
import com.talvonia.tryshopping.entity.response.purchase.PurchaseStockResponse;
import com.talvonia.tryshopping.entity.response.purchase.SupplierDetailItemResponse;
import com.talvonia.tryshopping.entity.response.purchase.SupplierDetailResponse;
import com.talvonia.tryshopping.entity.response.purchase.SupplierResponse;
import com.talvonia.tryshopping.entity.response.purchase.TuoHuoDetailResponse;
import com.talvonia.tryshopping.entity.response.purchase.TuoHuoResponse;
import com.talvonia.tryshopping.entity.response.service.AddTrainCommentResponse;
import com.talvonia.tryshopping.entity.response.service.BuyNeedDetailResponse;
import com.talvonia.tryshopping.entity.response.service.BuyNeedOfferResponse;
import com.talvonia.tryshopping.entity.response.service.BuyNeedResponse;
import com.talvonia.tryshopping.entity.response.service.ComplainAddResponse;
import com.talvonia.tryshopping.entity.response.service.ComplainDetailResponse;
import com.talvonia.tryshopping.entity.response.service.ComplainResponse;
import com.talvonia.tryshopping.entity.response.service.ComplainUrgeCancelResponse;
import com.talvonia.tryshopping.entity.response.service.ComplainUrgeResponse;
import com.talvonia.tryshopping.entity.response.service.DemoAddResponse;
import com.talvonia.tryshopping.entity.response.service.DemoDetailResponse;
import com.talvonia.tryshopping.entity.response.service.DemoResponse;
import com.talvonia.tryshopping.entity.response.service.NoticeReadResponse;
import com.talvonia.tryshopping.entity.response.service.PropertyCouponResponse;
import com.talvonia.tryshopping.entity.response.service.PropertyFreeDetailResponse;
import com.talvonia.tryshopping.entity.response.service.PropertyFreeResponse;
import com.talvonia.tryshopping.entity.response.service.PropertyFreeToPayConfirmResponse;
import com.talvonia.tryshopping.entity.response.service.PropertyFreeToPayResponse;
import com.talvonia.tryshopping.entity.response.service.PropertyNoticeDetailPageResponse;
import com.talvonia.tryshopping.entity.response.service.PropertyNoticeDetailResponse;
import com.talvonia.tryshopping.entity.response.service.PropertyNoticeResponse;
import com.talvonia.tryshopping.entity.response.service.ServiceCommonDetailResponse;
import com.talvonia.tryshopping.entity.response.service.ServiceCommonResponse;
import com.talvonia.tryshopping.entity.response.service.ServiceConfirmSubmitResponse;
import com.talvonia.tryshopping.entity.response.service.ServiceDetailResponse;
import com.talvonia.tryshopping.entity.response.service.ServiceHotResponse;
import com.talvonia.tryshopping.entity.response.service.ServiceIndexResponse;
import com.talvonia.tryshopping.entity.response.service.ServicePayResponse;
import com.talvonia.tryshopping.entity.response.service.ServiceRecordResponse;
import com.talvonia.tryshopping.entity.response.service.ServiceRegistrationResponse;
import com.talvonia.tryshopping.entity.response.service.ServiceToPayResponse;
import com.talvonia.tryshopping.entity.response.service.SourceCompanyProductResponse;
import com.talvonia.tryshopping.entity.response.service.SourceCompanyResponse;
import com.talvonia.tryshopping.entity.response.service.SourceListResponse;
import com.talvonia.tryshopping.entity.response.service.SourceProductDetailResponse;
import com.talvonia.tryshopping.entity.response.service.SourceProductToDXResponse;
import com.talvonia.tryshopping.entity.response.service.TrainCommentListResponse;
import com.talvonia.tryshopping.entity.response.service.TrainDetailResponse;
import com.talvonia.tryshopping.entity.response.service.TrainListResponse;
import com.talvonia.tryshopping.entity.response.service.UniGoodsResponse;
import com.talvonia.tryshopping.entity.response.share.ShareFindResponse;
import com.talvonia.tryshopping.entity.response.share.ShareResponse;
import com.talvonia.tryshopping.entity.response.shopcart.CombiItemsResponse;
import com.talvonia.tryshopping.entity.response.shopcart.DiscountIndexResponse;
import com.talvonia.tryshopping.entity.response.shopcart.ShopCartAddGiftResponse;
import com.talvonia.tryshopping.entity.response.shopcart.ShopCartConfirmResponse;
import com.talvonia.tryshopping.entity.response.shopcart.ShopCartGESResponse;
import com.talvonia.tryshopping.entity.response.shopcart.ShopCartGiftMergeResponse;
import com.talvonia.tryshopping.entity.response.shopcart.ShopCartNAddGiftResponse;
import com.talvonia.tryshopping.entity.response.shopcart.ShopCartNGiftsResponse;
import com.talvonia.tryshopping.entity.response.shopcart.ShopCartUpdatePlanResponse;
import com.talvonia.tryshopping.entity.response.shopcart.TrunGiftResponse;
import com.talvonia.tryshopping.entity.response.shopcart.TurnDiscountResponse;
import com.talvonia.tryshopping.entity.response.shopcart.TurnGiftConfrimResponse;
import com.talvonia.tryshopping.entity.response.stack.AddStackResponse;
import com.talvonia.tryshopping.entity.response.stack.StackDetailResponse;
import com.talvonia.tryshopping.entity.response.stack.StackResponse;
import com.talvonia.tryshopping.entity.response.stock.AddCheckResponse;
import com.talvonia.tryshopping.entity.response.stock.AddDisplayResponse;
import com.talvonia.tryshopping.entity.response.stock.AddStockResponse;
import com.talvonia.tryshopping.entity.response.stock.AddStorageResponse;
import com.talvonia.tryshopping.entity.response.stock.CheckListDetailResponse;
import com.talvonia.tryshopping.entity.response.stock.CheckListResponse;
import com.talvonia.tryshopping.entity.response.stock.CheckVouchUpdateResponse;
import com.talvonia.tryshopping.entity.response.stock.NewConfirmOrderGoBuyResponse;
import com.talvonia.tryshopping.entity.response.stock.OutStorageDetailResponse;
import com.talvonia.tryshopping.entity.response.stock.OutStorageResponse;
import com.talvonia.tryshopping.entity.response.stock.ProductSearchResponse;
import com.talvonia.tryshopping.entity.response.stock.QuickGOrderResponse;
import com.talvonia.tryshopping.entity.response.stock.StockDetailResponse;
import com.talvonia.tryshopping.entity.response.stock.StockGoodDetailResponse;
import com.talvonia.tryshopping.entity.response.stock.StockResponse;
import com.talvonia.tryshopping.entity.response.stock.StorageDetailResponse;
import com.talvonia.tryshopping.entity.response.stock.StorageResponse;
import com.talvonia.tryshopping.entity.response.store.MyStoreQrResponse;
import com.talvonia.tryshopping.entity.response.verification.ApplyDetailResponse;
import com.talvonia.tryshopping.entity.response.verification.SaveVerifyApplyResponse;
import com.talvonia.tryshopping.entity.response.verification.VerifyApplyResponse;
import com.talvonia.tryshopping.entity.response.verification.VerifyDetailResponse;
import com.talvonia.tryshopping.entity.response.verification.VerifyIndexResponse;
import com.talvonia.tryshopping.ui.activity.ActivityIndex;
import com.talvonia.tryshopping.ui.addaligoods.AddAliGoodsScanActivity;
import com.talvonia.tryshopping.ui.allot.AllotOrderIndexActivity;
import com.talvonia.tryshopping.ui.analysis.MemberAnalysisActivity;
import com.talvonia.tryshopping.ui.analysis.PurchaseAnalysisActivity;
import com.talvonia.tryshopping.ui.analysis.SaleAnalysisActivity;
import com.talvonia.tryshopping.ui.analysis.StockAnalysisActivity;
import com.talvonia.tryshopping.ui.bookorder.BookOrderIndexActivity;
import com.talvonia.tryshopping.ui.delivery.DeliveryListActivity;
import com.talvonia.tryshopping.ui.exchange.ExchangeIndexActivity;
import com.talvonia.tryshopping.ui.giftmanage.GiftActIndexActivity;
import com.talvonia.tryshopping.ui.goodsIn.GoodsInOrderIndexActivity;
import com.talvonia.tryshopping.ui.inventory_management.InventoryManagement_Index_Activity;
import com.talvonia.tryshopping.ui.manage.cashier.CashRegisterActivity;
import com.talvonia.tryshopping.ui.manage.goods.GoodsActivity;
import com.talvonia.tryshopping.ui.manage.service.ServiceIndexActivity;
import com.talvonia.tryshopping.ui.member.MemberIndexActivity;
import com.talvonia.tryshopping.ui.member.MemberScanActivity;
import com.talvonia.tryshopping.ui.need.NeedActivity;
import com.talvonia.tryshopping.ui.order.OrderIndexActivity;
import com.talvonia.tryshopping.ui.order.PendOrderIndexActivity;
import com.talvonia.tryshopping.ui.place.PlaceAnOrderActivity;
import com.talvonia.tryshopping.ui.promotion.PromotionActivity;
import com.talvonia.tryshopping.ui.pub.EmptyActivity;
import com.talvonia.tryshopping.ui.purchase.arrival.ArrivalActivity;
import com.talvonia.tryshopping.ui.purchase.material.MaterialActivity;
import com.talvonia.tryshopping.ui.purchase.purchase.PurchaseActivity;
import com.talvonia.tryshopping.ui.purchase.supplier.SupplierActivity;
import com.talvonia.tryshopping.ui.purchase.tuohuo.TuoHuoActivity;
import com.talvonia.tryshopping.ui.stack.StackActivity;
import com.talvonia.tryshopping.ui.stock.CheckListActivity;
import com.talvonia.tryshopping.ui.stock.OutStorageActivity;
import com.talvonia.tryshopping.ui.stock.StockActivity;
import com.talvonia.tryshopping.ui.stock.StorageActivity;
import com.talvonia.tryshopping.ui.store.MyStoreQrActivity;
import com.talvonia.tryshopping.ui.verification.VerifyIndexActivity;
import com.talvonia.tryshopping.util.AnnotationUtils;
import com.talvonia.tryshopping.util.PreferenceUtil;

import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;

/**
 * 常量类
 */
public class AppConstants {

	/**
	 * Private so no instance can be made; every member is static, and the tables are filled by the
	 * static block rather than by a constructor.
	 */
	private AppConstants() {

	}

	/**
	 * Path segment placed between a host and the action key. HOST copies it once, at class
	 * initialization, while apiCode2RequestUrl appends it to HOST_Dy on every call. Because this
	 * field is public and not final, reassigning it later changes only the HOST_Dy-based URLs, not
	 * the fixed-host ones.
	 */
	public static String LOGIN_URL = "/app/";
	/**
	 * Base for every request outside the fixed account list in apiCode2RequestUrl. Nothing in this
	 * class assigns it, so it stays null until other code sets it; while it is null, Java string
	 * concatenation produces a URL that starts with the text null followed by LOGIN_URL.
	 */
	public static String HOST_Dy;
	/**
	 * Built once, during class initialization, from what PreferenceUtil.getString returns for
	 * "host" plus LOGIN_URL, so it already ends with LOGIN_URL and apiCode2RequestUrl appends only
	 * the action key to it. Later changes to what that call returns do not reach this field unless
	 * HOST itself is reassigned.
	 */
	public static String HOST = PreferenceUtil.getString("host")+AppConstants.LOGIN_URL;
	/**
	 * AUTH_WAIT, AUTH_FREE, FAIL_LOGIN and AUTH_NO are four distinct int codes; no method in this
	 * class reads any of them.
	 */
	public static final int AUTH_WAIT = 5555;
	public static final int AUTH_FREE = 8888;
	public static final int FAIL_LOGIN = 9999;
	public static final int AUTH_NO = 4444;//无登录权限

	/**
	 * RES_OK holds 0 and RES_ERROR holds -1; this class itself never compares against either
	 * value.
	 */
	public static final int RES_OK = 0;
	public static final int RES_ERROR = -1;

	/**
	 * Paging numbers exposed for other classes; neither PRELOAD_NUM nor PAGE_SIZE is read inside
	 * this class, so changing them affects only their outside users.
	 */
	public static final int PRELOAD_NUM = 3;
	public static final int PAGE_SIZE = 20;

	/**
	 * A fixed username and password string pair exposed as public constants; nothing in this class
	 * reads them.
	 */
	public static final String DEMO_USERNAME = "10000000000";
	public static final String DEMO_PWD = "DEMO_PASSWORD";

	/**
	 * Menu id to Activity class table, written only by settingIndexMenu and read by menuId2Class.
	 * SparseArrayCompat.get returns null for an id that was never put, which menuId2Class replaces
	 * with EmptyActivity.
	 */
	private static final SparseArrayCompat<Class<? extends Activity>> INDEX_MENU_CLS_LIST = new SparseArrayCompat<>();
	/**
	 * Menu id to drawable resource id table, kept in step with INDEX_MENU_CLS_LIST because
	 * settingIndexMenu writes both under the same key. SparseIntArray.get returns 0 for an id that
	 * was never put, and menuId2Icon passes that 0 straight through to its caller.
	 */
	private static final SparseIntArray INDEX_MENU_ICON_LIST = new SparseIntArray();

	/**
	 * Request class to response class table. LinkedHashMap keeps the order in which the static
	 * block inserted pairs; keys are unique, so mapping the same request twice replaces the
	 * response but keeps the first position. Several requests share one response type, for example
	 * ConfirmDeliveryRequest and ConfirmInstallRequest both resolve to OrderDetailResponse.
	 */
	private static final LinkedHashMap<Class<? extends BaseRequest>, Class<? extends BaseResponse>> RESPONSE_CLASSES = new LinkedHashMap<>();
	/**
	 * Request class to action key cache used by apiCode2RequestUrl. mapping fills it eagerly for
	 * registered classes, and apiCode2RequestUrl adds entries lazily for any other class it is
	 * asked about, so the map can grow after class initialization; the raw Class key type means
	 * entries are not limited to BaseRequest subclasses.
	 */
	private static final LinkedHashMap<Class, String> REQUEST_ACTION = new LinkedHashMap<>();
	/**
	 * Exact request classes for which isLoginWhiteList returns true. contains uses Class equality,
	 * so a subclass of a listed class does not match; the list is a plain ArrayList scanned
	 * linearly, which is cheap at six entries.
	 */
	private static final List<Class<? extends BaseRequest>> LOGIN_WHITE_LIST = new ArrayList<>();

	static {
		// The static block runs after the field initializers above it, in textual order, so the
		// three collections already exist here; declaring them below this block would leave them
		// null when these adds run. All six classes added here also appear in the fixed-host
		// condition of apiCode2RequestUrl.
		LOGIN_WHITE_LIST.add(LoginRequest.class);
		LOGIN_WHITE_LIST.add(ShopCityRequest.class);
		LOGIN_WHITE_LIST.add(RegisterRequest.class);
		LOGIN_WHITE_LIST.add(ForgetPwdRequest.class);
		LOGIN_WHITE_LIST.add(RestPwdRequest.class);
		LOGIN_WHITE_LIST.add(SendMessageCommonRequest.class);

		// Each mapping call writes both RESPONSE_CLASSES and REQUEST_ACTION, so every class
		// registered in this block has its action key read once, at class load, and later
		// apiCode2RequestUrl calls for it take the cached branch. LoginRequest is also
		// white-listed and routed to HOST.
		mapping(LoginRequest.class, LoginResponse.class);
		// RegisterRequest is white-listed and uses the fixed HOST base; its request class sits in
		// the find package while its response class comes from the common response package, which
		// does not matter to the table since only the Class objects are stored.
		mapping(RegisterRequest.class, RegisterResponse.class);
		// LabelRequest is not in the fixed-host condition, so its URL is built on HOST_Dy plus
		// LOGIN_URL even though it lives in the common request package.
		mapping(LabelRequest.class, LabelResponse.class);
		// UpLoadImageRequest pairs with UpLoadImageResponse from the mine response package; like
		// most entries here it is neither white-listed nor in the fixed-host set.
		mapping(UpLoadImageRequest.class, UpLoadImageResponse.class);

		mapping(CommonTypeRequest.class, CommonTypeResponse.class);
		// LoginInfoRequest is routed to the fixed HOST base but is not on the login white list, so
		// isLoginWhiteList returns false for it while apiCode2RequestUrl still uses HOST.
		mapping(LoginInfoRequest.class, LoginInfoResponse.class);
		// CommonGoodsTypeRequest is imported from the place request package while its response
		// comes from the common response package; the table only needs the two Class objects, so
		// the package split has no effect on lookups.
		mapping(CommonGoodsTypeRequest.class, CommonGoodsTypeResponse.class);
		mapping(ManageTypeRequest.class, ManageTypeResponse.class);
		mapping(ShareRequest.class, ShareResponse.class);
		mapping(ShareFindRequest.class, ShareFindResponse.class);
		mapping(FilterRequest.class, FilterResponse.class);
		mapping(DocTypeRequest.class, DocTypeResponse.class);
		mapping(AddCommonTypeRequest.class, AddCommonTypeResponse.class);
		mapping(EditCommonTypeRequest.class, EditCommonTypeResponse.class);
		mapping(EditLabelRequest.class, EditLabelResponse.class);
		// LoginOutRequest is in the fixed-host set but not in the white list, the same split as
		// LoginInfoRequest.
		mapping(LoginOutRequest.class, LoginOutResponse.class);
		mapping(MarkertGetMemberRequest.class, MarkertGetMemberResponse.class);
		mapping(MarkertmemberIndexRequest.class, MarkertmemberIndexResponse.class);
		mapping(ConsumeRecordRequest.class, ConsumeRecordResponse.class);
		mapping(ContactHistoryRequest.class, ContactHistoryResponse.class);
		mapping(SaveContactRequest.class, SaveContactResponse.class);
		mapping(SendRecommendMsgRequest.class, SendRecommendMsgResponse.class);
		mapping(PropertyFreeToPayConfirmRequest.class, PropertyFreeToPayConfirmResponse.class);
		// Payment requests from here down to Custom3PayRequest each map to a response class of
		// their own name; none of them is in the fixed-host set, so all are sent to HOST_Dy.
		mapping(PayCashCommonRequest.class, PayCashCommonResponse.class);
		mapping(PayWXCommonRequest.class, PayWXCommonResponse.class);
		mapping(IBoxBoolRequest.class, IBoxBoolResponse.class);
		mapping(NBoxRequest.class, NBoxResponse.class);
		// AlipayCodeRequest and WxPayFreeRequest each keep a dedicated response type and their own
		// action key; neither shares an entry with the other pay requests.
		mapping(AlipayCodeRequest.class, AlipayCodeResponse.class);
		mapping(WxPayFreeRequest.class, WxPayFreeResponse.class);
		// QuickGOrderRequest and ProductSearchRequest come from the stock request package but are
		// registered among the payment entries; where a pair appears in this block has no effect
		// on lookups, only which keys exist.
		mapping(QuickGOrderRequest.class, QuickGOrderResponse.class);
		mapping(ProductSearchRequest.class, ProductSearchResponse.class);
		mapping(MCardPayRequest.class, MCardPayResponse.class);
		mapping(SCardPayRequest.class, SCardPayResponse.class);
		// GetMCardPayRequest, MCardPayRequest and SCardPayRequest are three separate keys, each
		// resolving to its own response class.
		mapping(GetMCardPayRequest.class, GetMCardPayResponse.class);
		mapping(PayTypeRequest.class, PayTypeResponse.class);
		// The three numbered custom pay requests are separate keys with separate response types; a
		// further one would need its own mapping line here, or apiCode2ResponseClass would give
		// BaseResponse for it and apiCode2RequestUrl would read its key lazily.
		mapping(Custom1PayRequest.class, Custom1PayResponse.class);
		mapping(Custom2PayRequest.class, Custom2PayResponse.class);
		mapping(Custom3PayRequest.class, Custom3PayResponse.class);
		// The three booking-order requests each have their own response type; the dispose request
		// maps to BookingOrderDisposeRsponse as that class is named.
		mapping(BookOrderIndexRequest.class, BookOrderIndexResponse.class);
		mapping(BookOrderDeatilRequest.class, BookOrderDeatilResponse.class);
		mapping(BookingOrderDisposeRequest.class, BookingOrderDisposeRsponse.class);
		// Of the three send-message requests only SendMessageCommonRequest is white-listed and
		// routed to HOST; SendMessageRequest and SendMessagesRequest use HOST_Dy.
		mapping(SendMessageRequest.class, SendMessageResponse.class);
		mapping(SendMessageCommonRequest.class, SendMessageCommonResponse.class);
		mapping(SendMessagesRequest.class, SendMessagesResponse.class);

		// ManageAdvertRequest and ManageInfoRequest are routed to HOST_Dy, while ShopCityRequest
		// between them is white-listed and uses HOST.
		mapping(ManageAdvertRequest.class, ManageAdvertResponse.class);
		mapping(ShopCityRequest.class, ShopCityResponse.class);
		mapping(ManageInfoRequest.class, ManageInfoResponse.class);

		// Member requests start here; their response classes come from the mem response package
		// while several later member ones come from the member package, so the import has to match
		// the package when a pair is added or changed.
		mapping(AddMemberRequest.class, AddMemberResponse.class);
		mapping(MemberIndexRequest.class, MemberIndexResponse.class);
		mapping(MemberDetailRequest.class, MemberDetailResponse.class);
		mapping(MemberCouponRequest.class, MemberCouponResponse.class);
		mapping(MemberSalesRequest.class, MemberSalesResponse.class);
		mapping(MemberScanInfoRequest.class, MemberScanInfoResponse.class);
		// Registered like the rest so its action key is cached at load; without this line
		// apiCode2ResponseClass would return BaseResponse for MemberCodeRequest.
		mapping(MemberCodeRequest.class, MemberCodeResponse.class);// 会员二维码信息
		// TradesRequest and TradesResponse live in the top-level request and response packages
		// rather than the member ones.
		mapping(TradesRequest.class, TradesResponse.class);// 小交易记录
		mapping(IntegralRequest.class, IntegralResponse.class);// 积分纪录
		mapping(AddressManageRequest.class, AddressManageResponse.class);// 地址管理
		mapping(AddressManageEditRequest.class, AddressManageEditResponse.class);// 地址修改
		mapping(AddressManageDefaultRequest.class, AddressManageDefaultResponse.class);// 默认地址
		// MemberStoreRequest and MemberStoreListRequest are separate keys with separate responses;
		// apiCode2ResponseClass does not treat them as interchangeable.
		mapping(MemberStoreRequest.class, MemberStoreResponse.class);// 会员门店查询
		mapping(MemberStoreListRequest.class, MemberStoreListResponse.class);// 会员门店列表
		// GenerateOrderRequest sits with the member requests and yields GenerateOrderResponse from
		// the mem package, not an order-package type.
		mapping(GenerateOrderRequest.class, GenerateOrderResponse.class);// 产生订单
		mapping(MemberEditRequest.class, MemberEditResponse.class);// 会员信息编辑
		mapping(ExchangeGiftRequest.class, ExchangeGiftResponse.class);// 积分兑换礼品
		// BindPhoneRequest is a different class from UpdatePhoneRequest and ValidPhoneRequest, so
		// unlike those two it is not routed to the fixed HOST.
		mapping(BindPhoneRequest.class, BindPhoneResponse.class);// 会员绑定手机号码
		mapping(CheckResultListRequest.class, CheckResultListResponse.class);// 我的盘点登记列表
		mapping(CheckResultDetailRequest.class, CheckResultDetailResponse.class);// 我的盘点登记详情
        //会员合并
		mapping(GetSMemberByPhoneRequest.class, GetSMemberByPhoneResponse.class);// 根据手机号码查询会员信息
		// MergeMenberRequest is a distinct key from GetSMemberByPhoneRequest above; each needs its
		// own entry for the response type lookup.
		mapping(MergeMenberRequest.class, MergeMenberResponse.class);// 会员合并提交

		// The buy-need trio is routed to HOST_Dy, and each request has a dedicated response class.
		mapping(BuyNeedRequest.class, BuyNeedResponse.class);// 采购需求信息列表
		mapping(BuyNeedDetailRequest.class, BuyNeedDetailResponse.class);// 采购需求信息详情
		mapping(BuyNeedOfferRequest.class, BuyNeedOfferResponse.class);// 我的报价
        //商品
		mapping(GoodsDetailRequest.class, GoodsDetailResponse.class);// 商品销售详情
		// StockGoodDetailRequest shares its description with GoodsDetailRequest but resolves to
		// StockGoodDetailResponse, so replies to the two are parsed into different types.
		mapping(StockGoodDetailRequest.class, StockGoodDetailResponse.class);// 商品销售详情
		mapping(AddGoodsRequest.class, AddGoodsResponse.class);// 新增商品
		mapping(GoodsRequest.class, GoodsResponse.class);// 商品
		mapping(GoodsTypeRequest.class, GoodsTypeResponse.class);// 商品分类
		// GoodsSubTypeRequest and GoodsTypeRequest are separate keys; their responses are distinct
		// classes in the goods response package.
		mapping(GoodsSubTypeRequest.class, GoodsSubTypeResponse.class);// 产品分类
		//购物车
		mapping(ShopCartIndexRequest.class, ShopCartIndexResponse.class);// 购物车列表
		// Cart operations below each have their own response type; apiCode2ResponseClass matches
		// on the exact request class, so a subclass of a cart request would not inherit these
		// entries.
		mapping(AddShopCartRequest.class, AddShopCartResponse.class);// 添加到购物车
		// ShopCartDelItemRequest resolves to ShopCartDelResponse, whose name drops the Item part
		// of the request name.
		mapping(ShopCartDelItemRequest.class, ShopCartDelResponse.class);// 购物车 删除
		mapping(ConfirmOrderRequest.class, ConfirmOrderResponse.class);// 购物车结算
		mapping(ShopCartSelectRequest.class, ShopCartSelectResponse.class);// 购物车选中
		// ConfirmOrderGoBuyRequest and the later NewConfirmOrderGoBuyRequest are separate keys
		// with separate responses from different packages.
		mapping(ConfirmOrderGoBuyRequest.class, ConfirmOrderGoBuyResponse.class);// 立即购买结算

		mapping(ShopCartModifyRequest.class, ShopCartModifyResponse.class);// 购物车 修改
		// ShopCartCountRequest has its own response class and is not folded into
		// ShopCartIndexResponse.
		mapping(ShopCartCountRequest.class, ShopCartCountResponse.class);// 购物车 商品数量
		// The serial-number requests come from the top-level request package and their responses
		// from the member response package.
		mapping(SerialNumberRequest.class, SerialNumberResponse.class);// 获取序列号信息列表
		mapping(SerialNumberDetailRequest.class, SerialNumberDetailResponse.class);// 序列号扫码
		mapping(ShopCartMergeRequest.class, ShopCartMergeResponse.class);// 购物车梯度价
		mapping(ShopCartUpdatePlanRequest.class, ShopCartUpdatePlanResponse.class);// 购物车 促销方案
		mapping(ShopCartGESRequest.class, ShopCartGESResponse.class);// 购物车 可选赠品
		mapping(ShopCartAddGiftRequest.class, ShopCartAddGiftResponse.class);// 购物车 加赠品
		mapping(ShopCartConfirmRequest.class, ShopCartConfirmResponse.class);// 购物车 结算门店有效性

		mapping(TurnGiftConfrimRequest.class, TurnGiftConfrimResponse.class); // 赠品换购结算
		mapping(TrunGiftRequest.class, TrunGiftResponse.class);// 购物车 可赠品
		mapping(ShopCartGiftMergeRequest.class, ShopCartGiftMergeResponse.class);// 赠品梯度价
		mapping(CombiItemsRequest.class, CombiItemsResponse.class);// 获取组合商品明细
		mapping(ShopCartNGiftsRequest.class, ShopCartNGiftsResponse.class);// 购物车 加价购

		mapping(ShopCartNAddGiftRequest.class, ShopCartNAddGiftResponse.class);// 加价购加入购物车规则接口
		// OrderToAddGOrderRequest comes from the order package while the neighbouring cart entries
		// come from shopcart; its placement in this block does not affect lookup.
		mapping(OrderToAddGOrderRequest.class, OrderToAddGOrderResponse.class);// 订单能否加者订单加价购
		mapping(TurnDiscountRequest.class, TurnDiscountResponse.class);// 购物车 可打折商品
		mapping(DiscountIndexRequest.class, DiscountIndexResponse.class);// 购物车 商品打折
		mapping(ShopCartBatchAddRequest.class, ShopCartBatchAddResponse.class);// 购物车批量加入

		// PayRequest and ServicePayRequest are distinct keys, so the two payments resolve to
		// different response types and action keys.
		mapping(PayRequest.class, PayResponse.class);// 订单支付
		mapping(ServicePayRequest.class, ServicePayResponse.class);// 服务单支付
		// ToResiduePayRequest and its response are imported from the top-level request and
		// response packages, not from pay.
		mapping(ToResiduePayRequest.class, ToResiduePayResponse.class);// 余额不足补购选项—带出订单，产品信息
		mapping(ServiceToPayRequest.class, ServiceToPayResponse.class);// 去支付
		mapping(PaySignRequest.class, PaySignResponse.class);// 签名验证
		mapping(WxPayRequest.class, WxPayResponse.class);// 微信支付
		mapping(MarketPayRequest.class, MarketPayResponse.class);// 营销支付
		//订单
		mapping(OrderIndexRequest.class, OrderIndexResponse.class); // 订单列表
		// OrderDetailResponse is the value for this key and for the two confirm requests below, so
		// all three replies are parsed into the same type.
		mapping(OrderDetailRequest.class, OrderDetailResponse.class);  // 订单详情
		// ConfirmDeliveryRequest reuses OrderDetailResponse rather than a type of its own; its
		// Submit counterpart below has a dedicated response.
		mapping(ConfirmDeliveryRequest.class, OrderDetailResponse.class);  // 确认配送
		// ConfirmInstallRequest likewise reuses OrderDetailResponse;
		// apiCode2ResponseClass(ConfirmInstallRequest.class) returns OrderDetailResponse.class,
		// while its action key is still read from ConfirmInstallRequest itself.
		mapping(ConfirmInstallRequest.class, OrderDetailResponse.class);  // 确认安装
		// The two submit requests resolve to response classes from the place package even though
		// the requests come from the delivery and service packages.
		mapping(ConfirmDeliverySubmitRequest.class, ConfirmDeliverySubmitResponse.class);
		mapping(ConfirmInstallSubmitRequest.class, ConfirmInstallSubmitResponse.class);
		mapping(DeliveryListRequest.class, DeliveryListResponse.class);  // 配送服务单列表
		mapping(DeliveryDetailRequest.class, DeliveryDetailResponse.class);  // 配送服务单详情
		mapping(OrderCouponRequest.class, OrderCouponResponse.class);  // 订单优惠券金额
		mapping(OrderAcceptRequest.class, OrderAcceptResponse.class);  // 订单接受与拒绝
		// OrderCancelRequest resolves to OrdercancalResponse, the response class name as it
		// stands.
		mapping(OrderCancelRequest.class, OrdercancalResponse.class);  // 取消订单
		mapping(MDiscountRequest.class, MDiscountResponse.class);// 验证订单会员折扣
		// ExpressFeeRequest and ExpressFeeResponse are top-level package types registered among
		// the order entries.
		mapping(ExpressFeeRequest.class, ExpressFeeResponse.class);// 获取贸易运费
		//挂单
		mapping(PendOrderAddRequest.class, PendOrderAddResponse.class);// 新增订单
		mapping(PendOrderIndexRequest.class, PendOrderIndexResponse.class);// 挂单列表
		mapping(PendOrderDetailRequest.class, PendOrderDetailResponse.class);// 挂单详情
		mapping(PendOrderCancelRequest.class, PendOrderCancelResponse.class);// 挂单取消
		mapping(PendOrderSubmitRequest.class, PendOrderSubmitResponse.class);// 挂单结算 购物车
		//优惠券
		mapping(CouponAddRequest.class, CouponAddResponse.class);// 优惠券创建
		mapping(CouponRequest.class, CouponResponse.class);// 优惠券列表
		mapping(CouponDetailRequest.class, CouponDetailResponse.class);// 优惠券信息
		mapping(CouponBeUsedRequest.class, CouponBeUsedResponse.class);// 获取可使用账户
		mapping(CouponCheckRequest.class, CouponCheckResponse.class);// 优惠券查询
		//活动
		mapping(ActivityRequest.class, ActivityResponse.class);// 活动列表
		mapping(AddActivityRequest.class, AddActivityResponse.class);// 新增活动
		mapping(ActivityDetailRequest.class, ActivityDetailResponse.class);// 活动详情

		mapping(DemoRequest.class, DemoResponse.class);// 样品列表
		mapping(DemoAddRequest.class, DemoAddResponse.class);// 样品添加
		mapping(DemoDetailRequest.class, DemoDetailResponse.class);// 样品详情

		// UniGoodsResponse is also the value for StackUniRequest further down, so both unique-code
		// lists are parsed into the same type.
		mapping(UniGoodsRequest.class, UniGoodsResponse.class);// 商品唯一码列表
		//服务
		mapping(ServiceIndexRequest.class, ServiceIndexResponse.class);// 服务单列表
		mapping(ServiceRecordRequest.class, ServiceRecordResponse.class);// 添加服务单记录
		mapping(ServiceRegistrationRequest.class, ServiceRegistrationResponse.class);// 新增服务登记单
		mapping(ServiceDetailRequest.class, ServiceDetailResponse.class);// 服务详情
		mapping(ToServiceConfirmRequest.class, ToServiceConfirmResponse.class);// 去服务完成
		mapping(ServiceConfirmSubmitRequest.class, ServiceConfirmSubmitResponse.class);// 服务完成登记
		//TDSet
		mapping(ExchangeRequest.class, ExchangeResponse.class);// 退换货明细
		mapping(ExchangeRegistrationRequest.class, ExchangeRegistrationResponse.class);// 新建退换登记
		mapping(ExchangeDetailRequest.class, ExchangeDetailResponse.class);// 退换货详情
		mapping(ToChangeConfirmRequest.class, ToChangeConfirmResponse.class);// 退换登记完成
		mapping(ExchangeConfirmSubmitRequest.class, ExchangeConfirmSubmitResponse.class);// 退换登记完成提交
		mapping(ToExchangeRequest.class, ToExchangeResponse.class);// 退换货完成
		mapping(ExchangeAddSubmitRequest.class, ExchangeAddSubmitResponse.class);// 退换完成提交
		mapping(ExchangeIndexRequest.class, ExchangeIndexResponse.class);// 退换列表
		mapping(ExchangeDetailVer2Request.class, ExchangeDetailVer2Response.class);// 退换货详情ver2
		//toplace
		mapping(PlaceOrderTypeRequest.class, PlaceOrderTypeResponse.class);// 获取服务项目分类
		mapping(PlaceOrderGoodsRequest.class, PlaceOrderGoodsResponse.class);// 获取服务项目商品列表
		mapping(NewConfirmOrderGoBuyRequest.class, NewConfirmOrderGoBuyResponse.class);// 选择商品确认
		mapping(GuideListRequest.class, GuideListResponse.class);// 导购列表
		//Stack
		mapping(StackRequest.class, StackResponse.class);// 最新捆绑产品列表
		mapping(StackDetailRequest.class, StackDetailResponse.class);// 捆绑销售商品详情
		// StackUniRequest reuses UniGoodsResponse from the plain unique-code list while keeping
		// its own action key.
		mapping(StackUniRequest.class, UniGoodsResponse.class);// 捆绑唯一码列表
		mapping(AddStackRequest.class, AddStackResponse.class);// 添加捆绑销售
		// EditStackRequest reuses AddStackResponse, so add and edit replies share one type while
		// each request keeps its own action key.
		mapping(EditStackRequest.class, AddStackResponse.class);// 修改捆绑销售
		//Stock库存
		mapping(StockRequest.class, StockResponse.class);// 新品上架
		// StockListResponse comes from the top-level response package, unlike the other stock
		// responses around it.
		mapping(StockListRequest.class, StockListResponse.class);// 上架商品列表 零售店
		mapping(StockDetailRequest.class, StockDetailResponse.class);// 上架商品详情 零售店
		// Storage, out-storage and check lists each resolve to their own list and detail response
		// types; among the add entries below, the two storage ones share one.
		mapping(StorageRequest.class, StorageResponse.class);// 入库单列表
		mapping(StorageDetailRequest.class, StorageDetailResponse.class);// 入库单详情
		mapping(OutStorageRequest.class, OutStorageResponse.class);// 出库单列表
		mapping(OutStorageDetailRequest.class, OutStorageDetailResponse.class);// 出库单详情
		mapping(CheckListRequest.class, CheckListResponse.class);// 盘点单列表
		mapping(CheckListDetailRequest.class, CheckListDetailResponse.class);// 盘点单详情
		// CheckConfirmRequest and CheckDetailListRequest come from the check packages, not from
		// stock like their neighbours.
		mapping(CheckConfirmRequest.class, CheckConfirmResponse.class);// 盘点确认
		mapping(CheckDetailListRequest.class, CheckDetailListResponse.class);// 盘点详细列表

		mapping(AddDisplayRequest.class, AddDisplayResponse.class);// 添加到货架
		mapping(AddStorageRequest.class, AddStorageResponse.class);// 新增入库单
		// AddOutStorageRequest reuses AddStorageResponse, so creating an outbound and an inbound
		// document give the same response type.
		mapping(AddOutStorageRequest.class, AddStorageResponse.class);// 新建出库单
		mapping(AddCheckRequest.class, AddCheckResponse.class);// 新建盘点单
		mapping(AddStockRequest.class, AddStockResponse.class);// 新品上架提交
		mapping(CheckVouchUpdateRequest.class, CheckVouchUpdateResponse.class);// 盘点凭证上传
		//采购
		mapping(SupplierRequest.class, SupplierResponse.class);// 供应商列表
		mapping(AddSupplierRequest.class, AddSupplierResponse.class);// 供应商编辑
		mapping(SupplierDetailRequest.class, SupplierDetailResponse.class);// 供应商详情
		mapping(SupplierDetailItemRequest.class, SupplierDetailItemResponse.class);// 供应商产品
		mapping(PurchaseRequest.class, PurchaseResponse.class);// 采购单列表
		mapping(AddPurchaseRequest.class, AddPurchaseResponse.class);// 新增采购单
		mapping(PurchaseDetailRequest.class, PurchaseDetailResponse.class);// 采购详情
		mapping(PurchaseStockRequest.class, PurchaseStockResponse.class);// 采购待入库
		mapping(ArrivalRequest.class, ArrivalResponse.class);// 采购单到货列表
		mapping(ArrivalDetailRequest.class, ArrivalDetailResponse.class);// 采购单到货详情
		mapping(AddArrivalRequest.class, AddArrivalResponse.class);// 到货编辑
		mapping(TuoHuoRequest.class, TuoHuoResponse.class);// 采购单退货列表
		mapping(TuoHuoDetailRequest.class, TuoHuoDetailResponse.class);// 采购单退货详情
		mapping(AddTuoHuoRequest.class, AddTuoHuoResponse.class);// 退货编辑
		mapping(MaterialRequest.class, MaterialResponse.class);// 采购商品列表
		mapping(MaterialDetailRequest.class, MaterialDetailResponse.class);// 采购商品详情
		mapping(AddMaterialRequest.class, AddMaterialResponse.class);// 添加采购商品
		//物业通知
		mapping(PropertyNoticeRequest.class, PropertyNoticeResponse.class);// 物业通知列表
		mapping(PropertyNoticeDetailRequest.class, PropertyNoticeDetailResponse.class);// 物业通知详细
		mapping(PropertyNoticeDetailPageRequest.class, PropertyNoticeDetailPageResponse.class);// 物业通知详细带分页
		mapping(NoticeReadRequest.class, NoticeReadResponse.class);// 物业通知读取
		mapping(PropertyFreeRequest.class, PropertyFreeResponse.class);// 物业费列表
		mapping(PropertyFreeDetailRequest.class, PropertyFreeDetailResponse.class);// 物业缴纳能源费
		mapping(PropertyFreeToPayRequest.class, PropertyFreeToPayResponse.class);// 物业费支付
		//报修
		mapping(RepairRequest.class, RepairResponse.class);// 泊房报修列表
		mapping(RepairAddRequest.class, RepairAddResponse.class);// 泊房报修添加
		mapping(RepairDetailRequest.class, RepairDetailResponse.class);// 泊房报修详细
		mapping(RepairUrgeRequest.class, RepairUrgeResponse.class);// 报修催促
		mapping(RepairUrgeCancelRequest.class, RepairUrgeCancelResponse.class);// 报修催促撤销
		//投诉
		mapping(ComplainRequest.class, ComplainResponse.class);// 投诉列表
		mapping(ComplainAddRequest.class, ComplainAddResponse.class);// 投诉添加
		mapping(ComplainDetailRequest.class, ComplainDetailResponse.class);// 投诉详细
		mapping(ComplainUrgeRequest.class, ComplainUrgeResponse.class);// 投诉催促
		mapping(ComplainUrgeCancelRequest.class, ComplainUrgeCancelResponse.class);// 投诉催促撤销
		//泊房生活
		mapping(ServiceCommonRequest.class, ServiceCommonResponse.class);// 商家列表
		mapping(ServiceCommonDetailRequest.class, ServiceCommonDetailResponse.class);// 商家详细
		// AttentionResponse is shared by AttentionRequest and AttentionSkRequest below.
		mapping(AttentionRequest.class, AttentionResponse.class);// 关注
		// AttentionSkRequest reuses AttentionResponse; its action key is read from its own class,
		// so it may differ from that of AttentionRequest even though both parse alike.
		mapping(AttentionSkRequest.class, AttentionResponse.class);
		mapping(ServiceHotRequest.class, ServiceHotResponse.class);// 热门商家
		//商家入驻
		mapping(MerchantRequest.class, MerchantResponse.class);// 商家入驻列表
		mapping(MerchantAddRequest.class, MerchantAddResponse.class);// 入驻添加
		mapping(MerchantDetailRequest.class, MerchantDetailResponse.class);// 入驻商家详细
		// AddCommentRequest is a different key from AddBusinessCommentRequest,
		// AddConsultCommentRequest and AddTrainCommentRequest; each comment kind has its own
		// entry.
		mapping(AddCommentRequest.class, AddCommentResponse.class);// 评论添加
		// ZanRequest comes from the mine package and ZanResponse from the top-level response
		// package.
		mapping(ZanRequest.class, ZanResponse.class);// 点赞
		//咨询
		mapping(ConsultListRequest.class, ConsultListResponse.class);// 咨询列表
		mapping(ConsultDetailRequest.class, ConsultDetailResponse.class);// 咨询详细
		// ConsultDetailCountRequest has its own response class even though it shares its
		// description with ConsultDetailRequest.
		mapping(ConsultDetailCountRequest.class, ConsultDetailCountResponse.class);// 咨询详细
		// ConsultCommentListResponse is imported from the place response package while the request
		// is in find.
		mapping(ConsultCommentListRequest.class, ConsultCommentListResponse.class);// 咨询点评列表
		mapping(AddConsultCommentRequest.class, AddConsultCommentResponse.class);// 咨询点评添加
		//收藏列表
		mapping(CollectRequest.class, CollectResponse.class);
		//商机消息--商机列表/详情/点评/收藏
		mapping(BusinessListRequest.class, BusinessListResponse.class);// 商机信息列表
		mapping(BusinessDetailRequest.class, BusinessDetailResponse.class);// 商机详细
		mapping(BusinessDetailPageRequest.class, BusinessDetailPageResponse.class);// 商机详细带分页
		mapping(BusinessCollectRequest.class, BusinessCollectResponse.class);// 商机收藏
		mapping(AddBusinessCommentRequest.class, AddBusinessCommentResponse.class);// 商机点评添加
		mapping(BusinessCommentListRequest.class, BusinessCommentListResponse.class);// 商机点评列表
		//培训课程
		mapping(TrainListRequest.class, TrainListResponse.class);// 培训列表
		mapping(TrainDetailRequest.class, TrainDetailResponse.class);// 培训详情 含评论列表
		// AddTrainCommentResponse is imported from the service response package while the request
		// is in find.
		mapping(AddTrainCommentRequest.class, AddTrainCommentResponse.class);// 培训点评添加
		mapping(TrainCommentListRequest.class, TrainCommentListResponse.class);// 点评列表
		mapping(CollectTrainRequest.class, CollectTrainResponse.class);// 培训收藏
		//货源消息列表
		mapping(SourceListRequest.class, SourceListResponse.class);// 货源消息列表
		mapping(SourceCompanyRequest.class, SourceCompanyResponse.class);// 货源企业列表
		mapping(SourceCompanyProductRequest.class, SourceCompanyProductResponse.class);// 货源信息 商品列表
		mapping(SourceProductToDXRequest.class, SourceProductToDXResponse.class);// 获取定向货源商品列表
		mapping(SourceProductDetailRequest.class, SourceProductDetailResponse.class);// 获取定向货源商品详情
		//个人中心
		mapping(MineCenterCountRequest.class, MineCenterCountResponse.class);// 获取个人信息统计
		mapping(MyStoreRequest.class, MyStoreResponse.class);// 我的店铺
		mapping(UpdateInfoRequest.class, UpdateInfoResponse.class);// 选择修改信息
		// UpdateInfoAllUseRequest is not in the fixed-host condition, so unlike UpdateInfoRequest
		// above it is sent to HOST_Dy.
		mapping(UpdateInfoAllUseRequest.class, UpdateInfoAllUseResponse.class);
		mapping(BindCompanyRequest.class, BindCompanyResponse.class);// 绑定到平台公司
		mapping(BindCompany2Request.class, BindCompany2Response.class);// 公司ID 绑定登录人到总公司
		mapping(BelongsToRequest.class, BelongsToResponse.class);// 获取公司信息
		mapping(UpdatePhoneRequest.class, UpdatePhoneResponse.class);// 更换绑定手机号
		mapping(ValidPhoneRequest.class, ValidPhoneResponse.class);// 手机号报定验证
		mapping(ChangeLoginRequest.class, ChangeLoginResponse.class);// 修改绑定账号
		mapping(StoreAttestationRequest.class, StoreAttestationResponse.class);// 店铺认证
		mapping(AccreditRequest.class, AccreditResponse.class);// 账户认证
		mapping(UserTypeRequest.class, UserTypeResponse.class);// 执行身份
		// GetCompanyInfoRequest is not in the fixed-host set, unlike BelongsToRequest, so the two
		// company lookups are built on different bases.
		mapping(GetCompanyInfoRequest.class, GetCompanyInfoResponse.class);// 获取公司信息扩展
		mapping(UserIdentityRequest.class, UserIdentityResponse.class);// 获取登录人身份信息
		//消息推送 中心
		mapping(MessageRequest.class, MessageResponse.class);// 消息列表
		// MessageRequest and MsgIndexRequest are separate keys, so the two message lists parse
		// into different types.
		mapping(MsgIndexRequest.class, MsgIndexResponse.class);// 消息列表ver2
		// 消息任务
		mapping(TaskIndexRequest.class, TaskIndexResponse.class);// 任务消息ver2
		mapping(RecommendIndexRequest.class, RecommendIndexResponse.class);// 某一推荐搜索列表ver2
        //注册环信
		mapping(RegChatRequest.class, RegChatResponse.class);// 注册为环信用户
		// HasMsgRequest comes from the message request package while HasMsgResponse is top level.
		mapping(HasMsgRequest.class, HasMsgResponse.class);// 有未读消息
		// TaskReadedRequest maps to BaseResponse, which is also what apiCode2ResponseClass returns
		// for unregistered classes; the entry still caches its action key so apiCode2RequestUrl
		// takes the cached branch for it.
		mapping(TaskReadedRequest.class, BaseResponse.class);// 信息标记清除已读
		//工作任务，团队任务
		mapping(com.talvonia.tryshopping.entity.request.msg.TeamWorkIndexRequest.class, TeamWorkIndexResponse.class);// 团队任务列表
		mapping(com.talvonia.tryshopping.entity.request.msg.BuildNewTaskRequest.class, BuildNewTaskResponse.class);// 新建任务
		mapping(com.talvonia.tryshopping.entity.request.msg.SelectStaffIndexRequest.class, SelectStaffIndexResponse.class);// 添加干系人
		mapping(com.talvonia.tryshopping.entity.request.msg.TeamWorkDetailRequest.class, TeamWorkDetailResponse.class);// 工作任务详情
		mapping(com.talvonia.tryshopping.entity.request.msg.FinishTeamWorkRequest.class, FinishTeamWorkResponse.class);// 完成任务
		mapping(com.talvonia.tryshopping.entity.request.msg.TeamWorkReportRequest.class, TeamWorkReportResponse.class);// 提交任务报告
		mapping(com.talvonia.tryshopping.entity.request.msg.TaskRemindIndexRequest.class, TaskRemindIndexResponse.class);// 提醒首页
		mapping(com.talvonia.tryshopping.entity.request.msg.SaveWorkRemindTimeRequest.class, SaveWorkRemindTimeResponse.class);// 保存实际提醒时间
		//会员跟进
		mapping(com.talvonia.tryshopping.entity.request.msg.MemberFollowIndexRequest.class, MemberFollowIndexResponse.class);// 跟进列表
		mapping(com.talvonia.tryshopping.entity.request.msg.GetSelectMemberRequest.class, GetSelectMemberResponse.class);// 选择跟进会员
		mapping(com.talvonia.tryshopping.entity.request.msg.MemberFollowDetailRequest.class, MemberFollowDetailResponse.class);// 跟进详情
		mapping(com.talvonia.tryshopping.entity.request.msg.DeleteWorkInfoRequest.class, DeleteWorkInfoResponse.class);// 跟进记录删除
		mapping(com.talvonia.tryshopping.entity.request.msg.UpdateWorkInfoRequest.class, UpdateWorkInfoResponse.class);// 跟进情况更新
		//子任务关注度自动提醒
		mapping(com.talvonia.tryshopping.entity.request.msg.ZidongRemindIndexRequest.class, ZidongRemindIndexResponse.class);// 提醒首页
		// Here the response side is also fully qualified; it names the same response classes the
		// imports bring in.
		mapping(com.talvonia.tryshopping.entity.request.msg.ItemTypeIndexRequest.class, com.talvonia.tryshopping.entity.response.msg.ItemTypeIndexResponse.class);// 获取任务分类
		mapping(com.talvonia.tryshopping.entity.request.msg.SubItemTypeIndexRequest.class, com.talvonia.tryshopping.entity.response.msg.SubItemTypeIndexResponse.class);// 获取子任务分类
		mapping(com.talvonia.tryshopping.entity.request.msg.SaveSubItemRequest.class, com.talvonia.tryshopping.entity.response.msg.SaveSubItemResponse.class);// 添加关注子任务

		mapping(com.talvonia.tryshopping.entity.request.msg.GetZidongRemindSettingRequest.class, com.talvonia.tryshopping.entity.response.msg.GetZidongRemindSettingResponse.class);	// 获取自动提醒设置
		mapping(com.talvonia.tryshopping.entity.request.msg.UpdateZidongRemindIndexRequest.class, UpdateZidongRemindIndexResponse.class);	// 修改自动提醒设置

		mapping(PropertyCouponRequest.class, PropertyCouponResponse.class);	// 街坊代金券

		mapping(AboutRequest.class, AboutResponse.class);// 关于泊的
		// UpdatePwdRequest goes to the fixed HOST but is not white-listed; ForgetPwdRequest and
		// RestPwdRequest below are both white-listed and fixed-host.
		mapping(UpdatePwdRequest.class, UpdatePwdResponse.class);// 修改密码
		mapping(ForgetPwdRequest.class, ForgetPwdResponse.class);// 忘记密码
		mapping(RestPwdRequest.class, RestPwdResponse.class);// 忘记密码重新设置
		// FeedbackRequest is in the mine package while FeedbackResponse is top level.
		mapping(FeedbackRequest.class, FeedbackResponse.class);// 意见反馈
		mapping(MyServiceRequest.class, MyServiceResponse.class);// 我的服务
		mapping(MyStoreQrRequest.class, MyStoreQrResponse.class);// 我的门店二维码

		mapping(MyTrainListRequest.class, MyTrainListResponse.class);// 我的培训收藏关注记录
		mapping(MyBusinessListRequest.class, MyBusinessListResponse.class);// 我的商机收藏关注记录
		mapping(MyConsultListRequest.class, MyConsultListResponse.class);// 我的资讯收藏关注记录
		mapping(MyTopicRequest.class, MyTopicResponse.class);// 我的热门帖收藏记录

		mapping(MemberDevelopRequest.class, MemberDevelopResponse.class);// 会员年度开发统计图
		mapping(ManageAboutRequest.class, ManageAboutResponse.class);// 公司信息
		// StockAnalysisRequest and PurchaseAnalysisRequest come from the analysis package; the
		// analysis screens in the menu table are set separately by initIndexMenu and do not read
		// this table.
		mapping(StockAnalysisRequest.class, StockAnalysisResponse.class);// 库存销售分析列表(单店)

		mapping(PurchaseAnalysisRequest.class, PurchaseAnalysisResponse.class);// 采购分析列表(单店)
		mapping(NeedListRequest.class, NeedListResponse.class);// 要货单列表
		mapping(NeedDetailRequest.class, NeedDetailResponse.class);// 要货单详情
		mapping(NeedConfirmRequest.class, NeedConfirmResponse.class);// 要货单确认设置

		// Allot-order entries; AllotWhsListRequest carries no description but is registered the
		// same way as the others.
		mapping(AllotOrderIndexRequest.class, AllotOrderIndexResponse.class);// 调拨单 列表
		mapping(AllotOrderDetailRequest.class, AllotOrderDetailResponse.class);// 调拨单 详情
		mapping(AllotOptRequest.class, AllotOptResponse.class);// 调拨单 确认/拒绝
		mapping(AllotConfirmRequest.class, AllotConfirmResponse.class);// 调拨单 确认保存
		mapping(AllotWhsListRequest.class, AllotWhsListResponse.class);
		mapping(AllotOrderWhsInRequest.class, AllotOrderWhsInResponse.class);// 调拨单 入库暂存
		mapping(AllotOrderWhsOutRequest.class, AllotOrderWhsOutResponse.class);// 调拨单 出库
		//进货单
		mapping(GoodsInOrderListRequest.class, GoodsInOrderListResponse.class);// 进货单列表
		mapping(GoodsInOrderDetailRequest.class, GoodsInOrderDetailResponse.class);// 进货单详情
		mapping(GoodsInOrderWhsInRequest.class, GoodsInOrderWhsInResponse.class);// 进货单入库
		// Second registration of RegChatRequest; mapping also reads its action key again and puts
		// it, replacing the earlier REQUEST_ACTION value with what AnnotationUtils returns this
		// time.
		mapping(RegChatRequest.class, RegChatResponse.class);
		// GetChatUserInfoRequest is not in the fixed-host set, so it is sent to HOST_Dy.
		mapping(GetChatUserInfoRequest.class, GetChatUserInfoResponse.class);// 登录对话用户信息
		mapping(SetMenuDisplayRequest.class, SetMenuDisplayResponse.class);// 设置菜单显示
		mapping(SalesSummaryInfoRequest.class, SalesSummaryInfoResponse.class);// 获取销售汇总信息
		// The response class is fully qualified but is the same GetMenuByUserResponse imported at
		// the top.
		mapping(GetMenuByUserRequest.class, com.talvonia.tryshopping.entity.response.GetMenuByUserResponse.class);// 获取用户目录权限列表
		// AddAliGoodsRequest and AddGoodsIndexRequest come from the addaligoods package and are
		// routed to HOST_Dy.
		mapping(AddAliGoodsRequest.class, AddAliGoodsResponse.class);// 添加1688商品到系统
		mapping(AddGoodsIndexRequest.class, AddGoodsIndexResponse.class);// 获取添加商品初始化页面信息

		// Verification requests; every request pair in this block is registered before
		// initIndexMenu runs, though the request tables and menu tables do not depend on each
		// other.
		mapping(VerifyIndexRequest.class, VerifyIndexResponse.class);// 核销活动列表页面接口
		mapping(VerifyDetailRequest.class, VerifyDetailResponse.class);// 核销活动详情
		mapping(VerifyApplyRequest.class, VerifyApplyResponse.class);// 申请核销产品
		mapping(ApplyDetailRequest.class, ApplyDetailResponse.class);// 查看申请详情
		mapping(SaveVerifyApplyRequest.class, SaveVerifyApplyResponse.class);// 提交核销申请

		mapping(GiftActIndexRequest.class, GiftActIndexResponse.class);// 活动列表
		// The gift-management entries are the last pairs registered; initIndexMenu follows.
		mapping(GiftScanRequest.class, GiftScanResponse.class);// 扫码结果列表
		mapping(GiftScanInfoRequest.class, GiftScanInfoResponse.class);// 扫描信息
		mapping(GiftRecordRequest.class, GiftRecordResponse.class);// 扫码记录
		mapping(GiftRecordFilterRequest.class, GiftRecordFilterResponse.class);// 筛选条件
		// Menu tables are filled last, after every request mapping; initIndexMenu is private and
		// called only here, so the menu ids stay as set unless settingIndexMenu is called again
		// from inside this class.
		initIndexMenu();

	}

	/**
	 * Registers one request type: stores its response class and the action key AnnotationUtils
	 * reads from the request class. Calling it again for the same request replaces both values in
	 * place. It runs only from the static block, so its entries exist before other classes can
	 * reach the public lookups.
	 */
	private static void mapping(Class<? extends BaseRequest> req, Class<? extends BaseResponse> res) {
		RESPONSE_CLASSES.put(req, res);
		// Reading the key here, at load, lets apiCode2RequestUrl serve every registered class from
		// the cache instead of calling AnnotationUtils on each request.
		String key = AnnotationUtils.getApiCodeAnnotationKey(req);
		REQUEST_ACTION.put(req, key);
	}


	/**
	 * Returns the response type to use for a request class. The lookup is by exact Class key; an
	 * unregistered class, including null, gives BaseResponse.class. Example: StackUniRequest.class
	 * gives UniGoodsResponse.class, and an unregistered class gives BaseResponse.class just as
	 * TaskReadedRequest.class does through its explicit entry. The return type is a raw Class, so
	 * callers get no compile-time check of it.
	 */
	public static Class apiCode2ResponseClass(Class<? extends BaseRequest> actionCode) {
		// containsKey comes first because get on a missing key yields null; this branch turns that
		// case into the BaseResponse fallback.
		if (RESPONSE_CLASSES.containsKey(actionCode))
			return RESPONSE_CLASSES.get(actionCode);
		else
			return BaseResponse.class;
	}

	/**
	 * Checks the request object's runtime class against LOGIN_WHITE_LIST. Example: a LoginRequest
	 * instance gives true, a LoginInfoRequest instance gives false even though it uses the fixed
	 * host, and a null request throws NullPointerException at getClass.
	 */
	public static boolean isLoginWhiteList(BaseRequest request) {
		// getClass returns the runtime class, so the match is exact; contains compares Class
		// objects with equals, which for Class is identity.
		return LOGIN_WHITE_LIST.contains(request.getClass());
	}

	/**
	 * Builds the full URL for a request class as a base plus its action key. The base is HOST for
	 * seventeen account-related classes and HOST_Dy plus LOGIN_URL for every other class. The key
	 * comes from REQUEST_ACTION, or is read through AnnotationUtils and cached. Example:
	 * MemberIndexRequest gives HOST_Dy, then LOGIN_URL, then its key; LoginRequest gives HOST
	 * followed by its key, since HOST already ends with the LOGIN_URL value it had at load.
	 */
	public static String apiCode2RequestUrl(Class actionCode) {
		// 登录、账号相关的请求走固定主机，其余走动态主机
		String dynamic="";
		// Classes are compared with ==, which is exact Class identity, so a subclass of any listed
		// request falls to HOST_Dy. This set is wider than the login white list: all six
		// white-listed classes are here, plus eleven others such as LoginInfoRequest and
		// UpdatePwdRequest.
		if(LoginRequest.class==actionCode || ShopCityRequest.class==actionCode|| SendMessageCommonRequest.class==actionCode || LoginInfoRequest.class==actionCode
				|| BindCompany2Request.class==actionCode|| BindCompanyRequest.class==actionCode
				|| RegisterRequest.class==actionCode|| ForgetPwdRequest.class==actionCode|| RestPwdRequest.class==actionCode
				|| UpdatePwdRequest.class==actionCode|| UpdateInfoRequest.class==actionCode|| BelongsToRequest.class==actionCode
				|| UpdatePhoneRequest.class==actionCode|| ValidPhoneRequest.class==actionCode|| ChangeLoginRequest.class==actionCode
				|| UserIdentityRequest.class==actionCode || LoginOutRequest.class== actionCode ) {
			// HOST already contains LOGIN_URL, so only the else branch appends it; appending it
			// here as well would double the path segment.
			dynamic=HOST;
		}else dynamic=HOST_Dy+LOGIN_URL;
		// Overwritten on both branches below, so the empty value is never returned.
		String s = "";
		// Cached branch: taken for every class passed to mapping and for any class this method has
		// already seen.
		if (REQUEST_ACTION.containsKey(actionCode))
			s =dynamic + REQUEST_ACTION.get(actionCode);
		else {
			// Lazy branch for an unregistered class: the key is read once and stored, so the next
			// call for the same class takes the cached branch. RESPONSE_CLASSES is not touched
			// here, so apiCode2ResponseClass still returns BaseResponse for that class.
			String key = AnnotationUtils.getApiCodeAnnotationKey(actionCode);
			REQUEST_ACTION.put(actionCode, key);
			s = dynamic + key;
		}
		return s;
	}

	/**
	 * 点击menu跳转
	 */
	public static Class menuId2Class(int id) {
		// SparseArrayCompat.get returns null for an id that was never registered.
		Class<? extends Activity> cls = INDEX_MENU_CLS_LIST.get(id);
		// Unset ids fall back to EmptyActivity; with the table filled by initIndexMenu that covers
		// 22, 23, any negative id and any id above 36, so the result is never null.
		if (cls == null) cls = EmptyActivity.class;
		return cls;
	}

	/**
	 * Returns the drawable for a menu id, or 0 when the id was never set, as SparseIntArray.get
	 * does for a missing key. Example: menuId2Icon(22) gives 0 while menuId2Class(22) gives
	 * EmptyActivity, so the two lookups answer a missing id differently.
	 */
	@DrawableRes
	public static int menuId2Icon(int id) {
		return INDEX_MENU_ICON_LIST.get(id);
	}

	/**
	 * Writes the Activity class and the icon under the same key so the two tables stay aligned; a
	 * second call with the same key replaces both.
	 */
	private static void settingIndexMenu(int key, @DrawableRes int icon, Class<? extends Activity> cls) {
		INDEX_MENU_CLS_LIST.put(key, cls);
		INDEX_MENU_ICON_LIST.put(key, icon);
	}

	/**
	 * Registers 35 menu ids: 0 through 21 and 24 through 36, leaving 22 and 23 unset so they
	 * resolve to EmptyActivity with icon 0. Ids are sparse keys, not positions, so the gap does
	 * not shift later entries.
	 */
	private static void initIndexMenu() {
		settingIndexMenu(0, R.mipmap.menu_huiyuan, MemberIndexActivity.class);
		// menu_shoujiwangdianyulan is used for id 1 and again for id 4 with a different Activity,
		// so two menu entries share one icon.
		settingIndexMenu(1, R.mipmap.menu_shoujiwangdianyulan, MemberScanActivity.class);
		settingIndexMenu(2, R.mipmap.menu_cuxiaohuodong, ActivityIndex.class);
		settingIndexMenu(3, R.mipmap.menu_zutaoshangpin, StackActivity.class);
		settingIndexMenu(4, R.mipmap.menu_shoujiwangdianyulan, MyStoreQrActivity.class);
		settingIndexMenu(5, R.mipmap.menu_guadan, PlaceAnOrderActivity.class);
		settingIndexMenu(6, R.mipmap.menu_shouyin, CashRegisterActivity.class);

		settingIndexMenu(7, R.mipmap.menu_xiaoshoudingdan, OrderIndexActivity.class);
		settingIndexMenu(8, R.mipmap.menu_wuliupeisong, DeliveryListActivity.class);
		settingIndexMenu(9, R.mipmap.menu_xiaoshoutuihuo, ExchangeIndexActivity.class);
		settingIndexMenu(10, R.mipmap.menu_shouhoufuwu, ServiceIndexActivity.class);
		settingIndexMenu(11, R.mipmap.menu_shangpin, GoodsActivity.class);

		settingIndexMenu(12, R.mipmap.menu_shangxiajia, StockActivity.class);
		settingIndexMenu(13, R.mipmap.menu_ruku, StorageActivity.class);
		settingIndexMenu(14, R.mipmap.menu_chuku, OutStorageActivity.class);
		settingIndexMenu(15, R.mipmap.menu_pandian, CheckListActivity.class);

		settingIndexMenu(16, R.mipmap.menu_gongyingshang, SupplierActivity.class);
		settingIndexMenu(17, R.mipmap.menu_cailiaoguanli, MaterialActivity.class);
		settingIndexMenu(18, R.mipmap.menu_caigoudingdan, PurchaseActivity.class);
		settingIndexMenu(19, R.mipmap.menu_caigoudaohuo, ArrivalActivity.class);
		settingIndexMenu(20, R.mipmap.menu_caigoutuihuo, TuoHuoActivity.class);
		// After id 21 the next id is 24; adding a menu at 22 or 23 needs only a settingIndexMenu
		// call, since nothing in this class assumes the ids are contiguous.
		settingIndexMenu(21, R.mipmap.menu_huiyuanfenxi, MemberAnalysisActivity.class);
		settingIndexMenu(24, R.mipmap.menu_xiaoshoufenxi, SaleAnalysisActivity.class);
		settingIndexMenu(25, R.mipmap.menu_kucunfenxi, StockAnalysisActivity.class);
		settingIndexMenu(26, R.mipmap.menu_caigoufenxi, PurchaseAnalysisActivity.class);
		settingIndexMenu(27, R.mipmap.menu_yaohuoguanli, NeedActivity.class);

		// From id 28 on, the icon names drop the menu_ prefix; they still resolve as R.mipmap
		// resources like the others.
		settingIndexMenu(28, R.mipmap.xinmeitituiguang, PromotionActivity.class);
		settingIndexMenu(29, R.mipmap.cunhuoguanli, InventoryManagement_Index_Activity.class);
		settingIndexMenu(30, R.mipmap.yuyuedan, BookOrderIndexActivity.class);
		settingIndexMenu(31, R.mipmap.diaobodan, AllotOrderIndexActivity.class);
		settingIndexMenu(32, R.mipmap.jinhuodan, GoodsInOrderIndexActivity.class);
		settingIndexMenu(33, R.mipmap.guadanshouyin, PendOrderIndexActivity.class);
		settingIndexMenu(34, R.mipmap.add_ali_goods, AddAliGoodsScanActivity.class);
		settingIndexMenu(35, R.mipmap.hexiaohuodong, VerifyIndexActivity.class);
		// Highest registered id; any larger id passed to menuId2Class or menuId2Icon gets the
		// unset-id fallbacks.
		settingIndexMenu(36, R.mipmap.zhengpingguangli, GiftActIndexActivity.class);
	}
}
