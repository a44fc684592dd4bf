/*
 * Saves a person together with cards and biosignatures in one POST. Each setter writes its value
 * as a body parameter under the field's own name, and also into the field that businessValid
 * reads. Seven fields are required and are checked in a fixed order. Type, sex, contact details,
 * service, biosignatures and cards may be left unset. The saved person comes back in
 * BrmPersonSaveAllResponse.
 */
package com.talberel.icc.brm.model.v202010.person;

import com.talberel.hutool.http.Method;
import com.talberel.icc.brm.constant.BrmConstant;
import com.talberel.icc.brm.exception.BusinessException;
import com.talberel.icc.brm.model.v202010.card.BrmCard;
import com.talberel.icc.common.ParamValidEnum;
import com.talberel.icc.oauth.http.AbstractIccRequest;
import com.talberel.icc.util.StringUtils;
import lombok.Getter;
import lombok.Setter;

import java.util.List;

/**
 * 人员-保存（人员及其卡片、生物特征）
 */
public class BrmPersonSaveAllRequest extends AbstractIccRequest<BrmPersonSaveAllResponse> {
    /** 人员id */
    private Long id;
    /** 人员编码 */
    private String code;
    /** 人员姓名 */
    private String name;
    /** 证件类型 */
    private Integer paperType;
    /** 证件号码 */
    private String paperNumber;
    /** 证件地址 */
    private String paperAddress;
    /** 部门id */
    private Long departmentId;
    /** 人员类型 */
    private Integer personType;
    /** 性别 */
    private Integer sex;
    /** 电话 */
    private String phone;
    /** 电子邮箱 */
    private String email;
    /** 服务标识 */
    private String service;
    /** 生物特征（如人脸照片路径） */
    private List<PersonBiosignature> personBiosignatures;
    /** 卡片 */
    private List<BrmCard> cards;

    /**
     * Nothing is put into the body here; every value arrives through the setters.
     */
    public BrmPersonSaveAllRequest() {
        super(BrmConstant.url(BrmConstant.PERSON_SAVE_ALL), Method.POST);
    }

    public Long getId() {
        return id;
    }

    /**
     * businessValid rejects the request if no id is set, and id is the first field it checks.
     */
    public void setId(Long id) {
        putBodyParameter("id", id);
        this.id = id;
    }

    public String getCode() {
        return code;
    }

    public void setCode(String code) {
        putBodyParameter("code", code);
        this.code = code;
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        putBodyParameter("name", name);
        this.name = name;
    }

    public Integer getPaperType() {
        return paperType;
    }

    public void setPaperType(Integer paperType) {
        putBodyParameter("paperType", paperType);
        this.paperType = paperType;
    }

    public String getPaperNumber() {
        return paperNumber;
    }

    /**
     * paperNumber and paperAddress are both required here, while BrmPersonUpdateRequest requires
     * only id.
     */
    public void setPaperNumber(String paperNumber) {
        putBodyParameter("paperNumber", paperNumber);
        this.paperNumber = paperNumber;
    }

    public String getPaperAddress() {
        return paperAddress;
    }

    public void setPaperAddress(String paperAddress) {
        putBodyParameter("paperAddress", paperAddress);
        this.paperAddress = paperAddress;
    }

    public Long getDepartmentId() {
        return departmentId;
    }

    public void setDepartmentId(Long departmentId) {
        putBodyParameter("departmentId", departmentId);
        this.departmentId = departmentId;
    }

    public Integer getPersonType() {
        return personType;
    }

    public void setPersonType(Integer personType) {
        putBodyParameter("personType", personType);
        this.personType = personType;
    }

    public Integer getSex() {
        return sex;
    }

    public void setSex(Integer sex) {
        putBodyParameter("sex", sex);
        this.sex = sex;
    }

    public String getPhone() {
        return phone;
    }

    public void setPhone(String phone) {
        putBodyParameter("phone", phone);
        this.phone = phone;
    }

    public String getEmail() {
        return email;
    }

    public void setEmail(String email) {
        putBodyParameter("email", email);
        this.email = email;
    }

    public String getService() {
        return service;
    }

    /**
     * service is optional and is sent as a plain string under the key "service".
     */
    public void setService(String service) {
        putBodyParameter("service", service);
        this.service = service;
    }

    public List<PersonBiosignature> getPersonBiosignatures() {
        return personBiosignatures;
    }

    /**
     * The list is put into the body as given. Its elements are PersonBiosignature objects with
     * index, path and type, and nothing here checks their content or count.
     */
    public void setPersonBiosignatures(List<PersonBiosignature> personBiosignatures) {
        putBodyParameter("personBiosignatures", personBiosignatures);
        this.personBiosignatures = personBiosignatures;
    }

    public List<BrmCard> getCards() {
        return cards;
    }

    /**
     * Cards use BrmCard from the card package. businessValid checks neither list, so both may be
     * null or empty.
     */
    public void setCards(List<BrmCard> cards) {
        putBodyParameter("cards", cards);
        this.cards = cards;
    }

    @Override
    public Class<BrmPersonSaveAllResponse> getResponseClass() {
        return BrmPersonSaveAllResponse.class;
    }

    @Override
    public void businessValid() {
        // Checks stop at the first missing field, so the exception names only one field. For
        // example, a request with id and code set but an empty name fails on "name", even if
        // paperType is also missing.
        if (id == null) {
            throw new BusinessException(ParamValidEnum.PARAM_NOT_EMPTY_ERROR.getCode(), ParamValidEnum.PARAM_NOT_EMPTY_ERROR.getErrMsg(), "id");
        }
        // Strings use StringUtils.isEmpty, which rejects null and "". Boxed numbers only need to
        // be non-null, so paperType 0 passes.
        if (StringUtils.isEmpty(code)) {
            throw new BusinessException(ParamValidEnum.PARAM_NOT_EMPTY_ERROR.getCode(), ParamValidEnum.PARAM_NOT_EMPTY_ERROR.getErrMsg(), "code");
        }
        if (StringUtils.isEmpty(name)) {
            throw new BusinessException(ParamValidEnum.PARAM_NOT_EMPTY_ERROR.getCode(), ParamValidEnum.PARAM_NOT_EMPTY_ERROR.getErrMsg(), "name");
        }
        if (paperType == null) {
            throw new BusinessException(ParamValidEnum.PARAM_NOT_EMPTY_ERROR.getCode(), ParamValidEnum.PARAM_NOT_EMPTY_ERROR.getErrMsg(), "paperType");
        }
        if (StringUtils.isEmpty(paperNumber)) {
            throw new BusinessException(ParamValidEnum.PARAM_NOT_EMPTY_ERROR.getCode(), ParamValidEnum.PARAM_NOT_EMPTY_ERROR.getErrMsg(), "paperNumber");
        }
        if (StringUtils.isEmpty(paperAddress)) {
            throw new BusinessException(ParamValidEnum.PARAM_NOT_EMPTY_ERROR.getCode(), ParamValidEnum.PARAM_NOT_EMPTY_ERROR.getErrMsg(), "paperAddress");
        }
        // departmentId is the last required field. personType, sex, phone, email and service are
        // sent only if their setters were called.
        if (departmentId == null) {
            throw new BusinessException(ParamValidEnum.PARAM_NOT_EMPTY_ERROR.getCode(), ParamValidEnum.PARAM_NOT_EMPTY_ERROR.getErrMsg(), "departmentId");
        }
    }

    /** 生物特征 */
    @Getter
    @Setter
    public static class PersonBiosignature {
        /** 序号 */
        private Integer index;
        /** 文件路径 */
        private String path;
        /** 类型，3 为人脸照片 */
        private Integer type;
    }
}
