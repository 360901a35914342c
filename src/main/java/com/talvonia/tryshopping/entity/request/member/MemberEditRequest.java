/*
 * Edits one part of a member's profile per request. The constructors that take a type string set
 * the id plus only the field that the type names, so each request carries a single change. The
 * four-argument constructor sets name, sex and birth date at once.
 */
package com.talvonia.tryshopping.entity.request.member;

import com.talvonia.tryshopping.entity.model.Labels;
import com.talvonia.tryshopping.entity.model.member.BabyInfoBean;
import com.talvonia.tryshopping.entity.request.common.BaseRequest;
import com.talvonia.tryshopping.util.constants.ApiCode;

import java.util.List;

/**
 * 顾客资料-编辑
 */
@ApiCode("Business/Member/Edit")
public class MemberEditRequest extends BaseRequest{

    private String id;

    private String sex;

    private String userName;//会员名

    private String birthDate;

    private List<Labels> tags; //标签json数组列表

    private String remark; //备注信息

    private List<BabyInfoBean> babys;//宝宝信息

    private String dueDate;//预产期

    public MemberEditRequest(String id, List<Labels> tags, String remark, List<BabyInfoBean> babys, String dueDate, String Type){

        // Matching is exact and case-sensitive. For example, Type "remark" sets id and remark
        // only, while an unlisted value such as "Remark" leaves every field null, id included. A
        // null Type throws NullPointerException.
        switch (Type){
            case "tags":
                this.id = id;
                this.tags = tags;
                break;
            case "remark":
                this.id = id;
                this.remark = remark;
                break;
            case "babys":
                this.id = id;
                this.babys = babys;
                break;
            case "dueDate":
                this.id = id;
                this.dueDate = dueDate;
                break;
        }

    }

    public MemberEditRequest(String id,String userName,String sex,String birthDate){


        this.id = id;
        this.sex = sex;
        this.userName = userName;
        this.birthDate  = birthDate;

    }

    public MemberEditRequest(String id,String userName,String sex,String birthDate,String type){

        // The same rule applies to the basic fields: for example, "sex" sets id and sex only.
        switch (type){
            case "userName":
                this.id = id;
                this.userName = userName;
                break;
            case "sex":
                this.id = id;
                this.sex = sex;
                break;
            case "birthDate":
                this.id = id;
                this.birthDate = birthDate;
                break;
        }


    }


}
