package com.talvonia.tryshopping.entity.response.msg;

import com.talvonia.tryshopping.entity.model.msg.ZidongBirAndDueItemBean;
import com.talvonia.tryshopping.entity.model.msg.ZidongBuyGoodsItemBean;
import com.talvonia.tryshopping.entity.response.common.BaseResponse;

import java.util.List;

/*{
	"status": 0,
	"errorMsg": "调用成功",
	"birAndDueSet": [
		{"id": "",	"memId": "",	"memName": ""},  //id:业务Id
		{},  //7天生日内到店
		{}   //37天内预产期到店
	],
	"buyGoodsSet": [
		{ "cat": "",   //商品类型
			"catNm": "",   //商品类型名称
			"set": [
				{"goodsCd": "",   //商品编码
					"goodsNm": "", //商品名称
					"goodsPrice": "", //销售单价
					"imgUrl": "",	//商品图片
					"id": "",id:业务Id
					"salesTime": "",//购买时间  格式“yyyy-MM-dd”
					"n1full": "",//为空或多少天 按商品类型来
					"n1ufull": "",//已用xx天内
					"unbuserId": "",//为空-未购买；不为空-购买会员id
					"unbuserNm": "",//为空-未购买；不为空-购买会员名称
					"ugoodsId": "",
					"is": "",   //状态：0:可预约、 1:不可全选 、-1:过期不能提醒预约
					"itemSet": []
				}
			]
		},
		{}
	]
}*/
public class ZidongRemindIndexResponse extends BaseResponse {
    /**
     * Birthday and due-date reminders. Per the sample, these cover a birthday within 7 days and a
     * due date within 37 days.
     */
    private List<ZidongBirAndDueItemBean> birAndDueSet;
    /**
     * Grouped by goods category. Each item's "is" status is 0 for bookable, 1 for not all
     * selectable, and -1 for expired, which cannot be reminded.
     */
    private List<ZidongBuyGoodsItemBean> buyGoodsSet;

    public List<ZidongBirAndDueItemBean> getBirAndDueSet() {
        return birAndDueSet;
    }

    public void setBirAndDueSet(List<ZidongBirAndDueItemBean> birAndDueSet) {
        this.birAndDueSet = birAndDueSet;
    }

    public List<ZidongBuyGoodsItemBean> getBuyGoodsSet() {
        return buyGoodsSet;
    }

    public void setBuyGoodsSet(List<ZidongBuyGoodsItemBean> buyGoodsSet) {
        this.buyGoodsSet = buyGoodsSet;
    }
}
