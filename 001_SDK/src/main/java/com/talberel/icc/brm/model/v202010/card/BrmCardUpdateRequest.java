/*
 * Builds a card update request. Every setter stores its value and also writes it into the POST
 * body under the field's own name, so the body holds exactly the fields the caller set.
 * businessValid requires only the card id, and the other fields stay optional.
 */
package com.talberel.icc.brm.model.v202010.card;

import com.talberel.hutool.http.Method;
import com.talberel.icc.brm.constant.BrmConstant;
import com.talberel.icc.brm.exception.BusinessException;
import com.talberel.icc.common.ParamValidEnum;
import com.talberel.icc.oauth.http.AbstractIccRequest;

/**
 * 卡片-更新
 */
public class BrmCardUpdateRequest extends AbstractIccRequest<BrmCardUpdateResponse> {
    /** 卡片id */
    private Long id;
    /** 持卡人员id */
    private Long personId;
    /** 卡号 */
    private String cardNumber;
    /** 卡类型 */
    private String cardType;
    /** 卡介质 */
    private String category;
    /** 部门id */
    private Long departmentId;
    /** 有效期开始时间 yyyy-MM-dd HH:mm:ss */
    private String startDate;
    /** 有效期结束时间 yyyy-MM-dd HH:mm:ss */
    private String endDate;

    public BrmCardUpdateRequest() {
        // The versioned url is built when the object is created, and the constructor adds no body
        // entries. A field therefore reaches the server only after its setter has been called.
        super(BrmConstant.url(BrmConstant.CARD_UPDATE), Method.POST);
    }

    public Long getId() {
        return id;
    }

    public void setId(Long id) {
        // The body key matches the field name. Calling a setter again replaces that key's value,
        // so the body keeps the last value given.
        putBodyParameter("id", id);
        this.id = id;
    }

    public Long getPersonId() {
        return personId;
    }

    public void setPersonId(Long personId) {
        putBodyParameter("personId", personId);
        this.personId = personId;
    }

    public String getCardNumber() {
        return cardNumber;
    }

    public void setCardNumber(String cardNumber) {
        putBodyParameter("cardNumber", cardNumber);
        this.cardNumber = cardNumber;
    }

    public String getCardType() {
        return cardType;
    }

    public void setCardType(String cardType) {
        putBodyParameter("cardType", cardType);
        this.cardType = cardType;
    }

    public String getCategory() {
        return category;
    }

    public void setCategory(String category) {
        putBodyParameter("category", category);
        this.category = category;
    }

    public Long getDepartmentId() {
        return departmentId;
    }

    public void setDepartmentId(Long departmentId) {
        putBodyParameter("departmentId", departmentId);
        this.departmentId = departmentId;
    }

    public String getStartDate() {
        return startDate;
    }

    public void setStartDate(String startDate) {
        // The date range is sent as given; this class does not check startDate and endDate against
        // the yyyy-MM-dd HH:mm:ss format or against each other.
        putBodyParameter("startDate", startDate);
        this.startDate = startDate;
    }

    public String getEndDate() {
        return endDate;
    }

    public void setEndDate(String endDate) {
        putBodyParameter("endDate", endDate);
        this.endDate = endDate;
    }

    @Override
    public Class<BrmCardUpdateResponse> getResponseClass() {
        return BrmCardUpdateResponse.class;
    }

    @Override
    public void businessValid() {
        // A missing id is the only failure here. For example, a request with only cardNumber set
        // is rejected with "id", while one with only id set passes.
        if (id == null) {
            throw new BusinessException(ParamValidEnum.PARAM_NOT_EMPTY_ERROR.getCode(), ParamValidEnum.PARAM_NOT_EMPTY_ERROR.getErrMsg(), "id");
        }
    }
}
