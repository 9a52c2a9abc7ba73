/*
 * Full view of one order: the order itself, the customer, the product, the module it belongs to,
 * its operation records and a list of invitation entries. productInfo and invitationInfo share the
 * InvitationBean shape. storeInfo is typed Object, so its structure is not fixed here and readers
 * must inspect or cast it.
 */
package com.module.supplier.bean;

import com.base.core.db.ServantTag;

import java.io.Serializable;
import java.util.List;

public class OrderDetailBean implements Serializable {

    public OrderInfoBean orderInfo;
    public CustomerInfoBean custInfo;
    public InvitationBean productInfo;
    public UtModuleInfoBean utModuleInfo;
    public List<OperationRecordBean> utOrderOperationRecordDTO;

    public List<InvitationBean> invitationInfo;

    public Object storeInfo;


    public static class OperationRecordBean implements Serializable {

        public int id;
        public String orderId;
        public String operation;
        public long operationTime;
        public int operationId;
    }

    public static class CustomerInfoBean implements Serializable {

        public String custId;
        public String mobile;
        public String nickName;
        public String gradeCode;
        public String realName;
        public String avatar;
        public String email;
        public int sex;
    }

    public static class InvitationBean implements Serializable {

        public int productId;
        public String title;
        public int supplierId;
        public String subTitle;
        public String picUrl;
        /**
         * Boxed Double, so a missing price stays null, and unboxing it into a double throws
         * NullPointerException.
         */
        public Double price;
        public int age;
        public String workStatus;
        public String bornProvince;
        public List<String> tag;
        public List<ServantTag> profileTag;
        public int id;
        public int productType;
    }

    public static class UtModuleInfoBean implements Serializable {

        public int id;
        public String modName;
        public String remark;
        public String modImgSelectUrl;
    }

    public static class OrderInfoBean implements Serializable {
        public String orderId; //订单id
        public String mainImgUrl; //主图片url
        /**
         * Same null rule as price: reading it into a primitive double without a check throws when
         * the value is absent.
         */
        public Double orderPrice;  //产品价格
        public String content; //服务内容
        public String standard; //服务标准
        public long creatTime; //创建时间
        public long requirementTime; //需求时间
        public long serviceTime;
        public int custId;
        public int amount;
        public int supplierId;
        public int productModuleId;
        public int productSubmoduleId;
        public int tailorId;
        /**
         * Raw JSON text, left unparsed here.
         */
        public String requirementJson;
        public int needPay;

        public int orderStatus; //订单状态
        public int orderType; //订单类型
        public String remark; //备注
        public int productId; //产品id
        public String custAddress;//地址

        /**
         * A boolean held alongside the int needPay; the two are separate fields, and neither is
         * derived from the other here.
         */
        public boolean pay; // 是否支付过

        public List<RequireFormBean.FormItemBean> formList;

        public int orderLanuchId;
        public int orderLanuchType;

        public int productCategory;
    }
}
