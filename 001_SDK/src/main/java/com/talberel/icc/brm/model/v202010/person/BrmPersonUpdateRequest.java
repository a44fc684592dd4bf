/*
 * Updates a person by POST. Each setter puts its value in the body under the field's name and
 * stores it in the field, and only id is required. The server therefore receives only the fields
 * whose setters were called.
 */
package com.talberel.icc.brm.model.v202010.person;

import com.talberel.hutool.http.Method;
import com.talberel.icc.brm.constant.BrmConstant;
import com.talberel.icc.brm.exception.BusinessException;
import com.talberel.icc.common.ParamValidEnum;
import com.talberel.icc.oauth.http.AbstractIccRequest;

/**
 * 人员-更新
 */
public class BrmPersonUpdateRequest extends AbstractIccRequest<BrmPersonUpdateResponse> {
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

    /**
     * No parameter is put in the body here; the URL is BrmConstant.PERSON_UPDATE resolved by
     * BrmConstant.url.
     */
    public BrmPersonUpdateRequest() {
        super(BrmConstant.url(BrmConstant.PERSON_UPDATE), Method.POST);
    }

    public Long getId() {
        return id;
    }

    /**
     * id selects the person, and it is the one field businessValid requires.
     */
    public void setId(Long id) {
        putBodyParameter("id", id);
        this.id = id;
    }

    public String getCode() {
        return code;
    }

    /**
     * Unlike BrmPersonSaveAllRequest, code, name and the certificate fields are optional here, so
     * a call may set just id and phone.
     */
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

    /**
     * paperType, personType and sex are integer codes passed through unchanged, and nothing here
     * checks their range.
     */
    public void setPaperType(Integer paperType) {
        putBodyParameter("paperType", paperType);
        this.paperType = paperType;
    }

    public String getPaperNumber() {
        return paperNumber;
    }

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

    /**
     * departmentId may be omitted here, whereas the save request rejects a missing one.
     */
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

    /**
     * phone and email are plain strings with no format check on this side.
     */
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

    @Override
    public Class<BrmPersonUpdateResponse> getResponseClass() {
        return BrmPersonUpdateResponse.class;
    }

    @Override
    public void businessValid() {
        // With id set, validation passes whatever else is missing. With id null, the exception
        // names "id" even if other fields were set.
        if (id == null) {
            throw new BusinessException(ParamValidEnum.PARAM_NOT_EMPTY_ERROR.getCode(), ParamValidEnum.PARAM_NOT_EMPTY_ERROR.getErrMsg(), "id");
        }
    }
}
