/*
 * Groups one order's detail into parts: a product entry, customer info, order info, module info, a
 * list of operation records and a list of invitation entries, each a nested data-only class.
 * InvitationBean fills both productInfo and the invitationInfo list, and order form entries reuse
 * RequireFormBean.FormItemBean.
 */
package com.module.butler.bean;

import com.base.core.db.ServantTag;

import java.io.Serializable;
import java.util.List;

public class OrderDetailBean implements Serializable {
    public InvitationBean productInfo;
    public CustomerInfoBean cusomInfo;
    public OrderInfoBean orderInfo;
    public UtModuleInfoBean utModuleInfo;
    public List<OperationRecordBean> utOrderOperationRecordDTO;
    public List<InvitationBean> invitationInfo;

    public static class CustomerInfoBean implements Serializable {
        /**
         * custId is a long here but an int in OrderInfoBean, so copying it from here to there
         * needs a narrowing cast.
         */
        public long custId;
        public String avatar;
        public String nickName;
        public String realName;
        public String mobile;
        public String email;
        public int sex;
        public String gradeCode;


    }

    public static class OrderInfoBean implements Serializable {
        public List<RequireFormBean.FormItemBean> formList;
        public int amount;
        public String content;
        public long creatTime;
        public String custAddress;
        public int custId;
        public int needPay;
        public String orderId;
        /**
         * A boxed Double that can be null; unboxing it into a double while it is null throws
         * NullPointerException.
         */
        public Double orderPrice;
        public int orderStatus;
        public int orderType;
        public int productCategory;
        public int productId;
        public int productModuleId;
        public int productSubmoduleId;
        public String remark;
        public String requirementJson;
        public long serviceTime;
        public String standard;
        /**
         * A String here, while OrderContentBean keeps supplierId as an int.
         */
        public String supplierId;
        public int tailorId;
        public int orderLanuchId;
        public int orderLanuchType;
        public String mainImgUrl;
        public boolean pay;
        public long requirementTime;

    }

    public static class UtModuleInfoBean implements Serializable {

        public int id;
        public String modName;
        public String modImgSelectUrl;
        public String remark;
    }

    public static class OperationRecordBean implements Serializable {

        public int id;
        public String operation;
        public int operationId;
        public long operationTime;
        public String orderId;
    }

    public static class InvitationBean implements Serializable {

        public int productId;
        public int productType;
        public String supplierId;
        public String picUrl;
        public String title;
        public String subTitle;
        public String workStatus;
        public int age;
        public String bornProvince;
        /**
         * Also a boxed Double, with the same null rule as orderPrice.
         */
        public Double price;
        public List<String> tag;
        /**
         * Java serialization of this bean with a non-empty profileTag list succeeds only if the
         * ServantTag elements are serializable too.
         */
        public List<ServantTag> profileTag;
        public int id;
    }
}
