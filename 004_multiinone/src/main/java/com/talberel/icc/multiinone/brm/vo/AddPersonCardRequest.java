/*
 * Carries one person and an optional list of cards for an add request, and checks them before the
 * request is used. businessValid checks the person first and then each card in list order. The
 * first broken rule throws a BusinessException, so a caller sees only one message per call. The
 * person check also fills in a missing department id, so validation changes the request it checks.
 */
package com.talberel.icc.multiinone.brm.vo;

import com.talberel.icc.brm.enums.PaperTypeEnum;
import com.talberel.icc.brm.enums.PersonType;
import com.talberel.icc.brm.enums.SexEnum;
import com.talberel.icc.multiinone.brm.domain.CardInfo;
import com.talberel.icc.multiinone.brm.domain.PersonInfo;
import com.talberel.icc.multiinone.exception.BusinessException;
import com.talberel.icc.multiinone.utils.StringUtils;
import com.talberel.icc.multiinone.vo.BaseRequest;

import java.text.DateFormat;
import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.List;

public class AddPersonCardRequest extends BaseRequest {

    /**
     * Required; personValid rejects a null value before any field is read.
     */
    private PersonInfo personInfo;
    /**
     * Optional; cardValid accepts a null or empty list and returns without checking anything.
     */
    private List<CardInfo> cards;


    @Override
    public void businessValid() {
        personValid();
        cardValid();
    }



    public PersonInfo getPersonInfo() {
        return personInfo;
    }

    public void setPersonInfo(PersonInfo personInfo) {
        this.personInfo = personInfo;
    }

    public List<CardInfo> getCards() {
        return cards;
    }

    public void setCards(List<CardInfo> cards) {
        this.cards = cards;
    }


    /**
     * 人员信息验证
     */
    private void personValid() {
        //用户信息为空
        if (personInfo == null) {
            throw new BusinessException("用户信息信息为空");
        }
        //人员编码为空
        if (StringUtils.isEmpty(personInfo.getCode())) {
            throw new BusinessException("人员编码为空");
        }
        //证件类型验证为空
        if (personInfo.getPaperType() == null) {
            throw new BusinessException("证件类型为空");
        }
        if (!PaperTypeEnum.isRightType(personInfo.getPaperType())) {
            throw new BusinessException("证件类型非法");
        }
        //证件号码为空
        if (StringUtils.isEmpty(personInfo.getPaperNumber())) {
            throw new BusinessException("证件号码为空");
        }
        //（必填）	人员姓名
        if (StringUtils.isEmpty(personInfo.getName())) {
            throw new BusinessException("人员姓名为空");
        }
        //（必填）	证件地址
        if (StringUtils.isEmpty(personInfo.getPaperAddress())) {
            throw new BusinessException("证件地址为空");
        }
        //部门编号  默认1
        if (personInfo.getDepartmentId() == null) {
            // The default is written back into the caller's PersonInfo, so after validation the
            // department id is never null.
            personInfo.setDepartmentId(1L);
        }
        //	人员类型 验证
        if (personInfo.getPersonType() != null &&
                !PersonType.validCode(personInfo.getPersonType())) {
            throw new BusinessException("人员类型非法");
        }
        //（可选）	电话	-数字  所填是手机号 验证下
        if (!StringUtils.isEmpty(personInfo.getPhone())
                &&
                !personInfo.getPhone().matches("^|[0-9]{11}$")) {
            throw new BusinessException("电话非法");
        }
        //	（可选）	电子邮箱	-电子邮箱
        if (!StringUtils.isEmpty(personInfo.getEmail()) &&
                !personInfo.getEmail().matches("^([0-9A-Za-z_-]+@[0-9A-Za-z_-]+(\\.[0-9A-Za-z_-]+)+)?$")) {
            throw new BusinessException("电子邮箱非法");
        }
        //	（可选）	出生日期
        if (personInfo.getBirthday() != null &&
                personInfo.getBirthday().after(new Date())) {
            throw new BusinessException("生日非法");
        }
        //	（可选）	性别	-
        if (personInfo.getSex() != null &&
                SexEnum.forValue(personInfo.getSex()) == null) {
            throw new BusinessException("性别非法");
        }
    }

    /**
     * 卡片信息校验
     */
    private void cardValid() {
        if(cards == null||cards.size() == 0){
            return;
        }
        for (CardInfo cardInfo : cards) {
            /**
             *   卡号	-卡号
             *   卡介质	-卡介质
             *   卡片有效期-开始时间	-卡片有效期-开始时间
             *   卡片有效期-结束时间	-卡片有效期-结束时间
             */

            if (StringUtils.isEmpty(cardInfo.getCardNumber())) {
                throw new BusinessException("卡号为空");
            }
            // The whole string must be 8 to 16 upper-case letters or digits. For example, AB12CD34
            // passes, while ab12cd34 and a 7-character value fail. The empty alternative is never
            // reached because the check above already rejects empty values.
            if (!cardInfo.getCardNumber().matches("^$|[A-Z0-9]{8,16}$")) {
                throw new BusinessException("卡号非法");
            }

            if (StringUtils.isEmpty(cardInfo.getCategory())) {
                throw new BusinessException("卡介质为空");
            }
            // The value must be exactly one character from 0 to 3, so 01 or 4 fails.
            if (!cardInfo.getCategory().matches("0|1|2|3")) {
                throw new BusinessException("卡介质非法");
            }

            if (StringUtils.isEmpty(cardInfo.getStartDate())) {
                throw new BusinessException("卡片有效期-开始时间为空");
            }

            if (StringUtils.isEmpty(cardInfo.getEndDate())) {
                throw new BusinessException("卡片有效期-结束时间为空");
            }
            // A new formatter is made for each card. setLenient(false) makes out-of-range fields
            // such as month 13 or hour 25 fail instead of rolling over into the next year or day.
            DateFormat dft = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss");
            dft.setLenient(false);
            // Start and end are parsed only to check their format; the parsed values are
            // discarded.
            try {
                dft.parse(cardInfo.getStartDate());
            } catch (Exception e) {
                throw new BusinessException("卡片有效期-开始时间格式非法");
            }
            try {
                dft.parse(cardInfo.getEndDate());
            } catch (Exception e) {
                throw new BusinessException("卡片有效期-结束时间格式非法");
            }
        }

    }

}
