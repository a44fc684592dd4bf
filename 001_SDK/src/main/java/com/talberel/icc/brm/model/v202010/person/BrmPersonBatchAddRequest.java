/*
 * Builds a POST request that adds several people in one call, answered by
 * BrmPersonBatchAddResponse. setPersonList passes the list to putBodyParameter under "personList"
 * and stores it in the field that businessValid checks. Each Person carries identity, document,
 * department, type and contact values. paperType, personType and sex are plain Integers whose
 * meanings are not defined here.
 */
package com.talberel.icc.brm.model.v202010.person;

import com.talberel.hutool.http.Method;
import com.talberel.icc.brm.constant.BrmConstant;
import com.talberel.icc.brm.exception.BusinessException;
import com.talberel.icc.common.ParamValidEnum;
import com.talberel.icc.oauth.http.AbstractIccRequest;
import com.talberel.icc.util.CollectionUtil;
import lombok.Getter;
import lombok.Setter;

import java.util.List;

/**
 * 人员-批量添加
 */
public class BrmPersonBatchAddRequest extends AbstractIccRequest<BrmPersonBatchAddResponse> {
    /** 人员列表，每人带生成的id */
    private List<Person> personList;

    public BrmPersonBatchAddRequest() {
        super(BrmConstant.url(BrmConstant.PERSON_BATCH_ADD), Method.POST);
    }

    public List<Person> getPersonList() {
        return personList;
    }

    /**
     * Both lines are needed. businessValid reads only the field, so dropping the putBodyParameter
     * call would let validation pass while the list never reaches putBodyParameter.
     */
    public void setPersonList(List<Person> personList) {
        putBodyParameter("personList", personList);
        this.personList = personList;
    }

    @Override
    public Class<BrmPersonBatchAddResponse> getResponseClass() {
        return BrmPersonBatchAddResponse.class;
    }

    @Override
    public void businessValid() {
        // Only the list itself is checked. A Person with a null id, name or departmentId is not
        // rejected here.
        if (CollectionUtil.isEmpty(personList)) {
            throw new BusinessException(ParamValidEnum.PARAM_NOT_EMPTY_ERROR.getCode(), ParamValidEnum.PARAM_NOT_EMPTY_ERROR.getErrMsg(), "personList");
        }
    }

    /** 人员 */
    @Getter
    @Setter
    public static class Person {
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
    }
}
