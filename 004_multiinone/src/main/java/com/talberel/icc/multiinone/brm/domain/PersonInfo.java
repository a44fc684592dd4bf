/*
 * Person record for the BRM side: identity, contact and department data plus a face image file and
 * a list of biometric entries. It is a plain holder with no checks; setters store what they
 * receive and getters return the same objects. The face image is marked transient, so Java
 * serialization of this object leaves it out, while personBiosignatures carries the image paths.
 */
package com.talberel.icc.multiinone.brm.domain;

import java.io.File;
import java.util.Date;
import java.util.List;

/**
 * 人员信息
 */
public class PersonInfo {

    /**
     * id stays null until it is set.
     */
    private Long id;

    /**
     * 人员编码
     */
    private String code;

    /**
     * 人员姓名
     */
    private String name;

    /**
     * 证件类型
     */
    private Integer paperType;

    /**
     * 证件号码
     */
    private String paperNumber;

    /**
     * 证件地址
     */
    private String paperAddress;

    /**
     * 部门id
     */
    private Long departmentId;

    /**
     * 人员类型
     */
    private Integer personType;

    /**
     * 电话
     */
    private String phone;

    /**
     * 电子邮箱
     */
    private String email;

    /**
     * 出生日期
     */
    private Date birthday;

    /**
     * 性别
     */
    private Integer sex;

    /**
     * 人脸照片，只用于上传，不随人员信息上送
     */
    private transient File faceImage;

    /**
     * 生物特征（人脸照片路径）
     */
    private List<PersonBioSignatures> personBiosignatures;

    public Long getId() {
        return id;
    }

    public void setId(Long id) {
        this.id = id;
    }

    public String getCode() {
        return code;
    }

    public void setCode(String code) {
        this.code = code;
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public Integer getPaperType() {
        return paperType;
    }

    public void setPaperType(Integer paperType) {
        this.paperType = paperType;
    }

    public String getPaperNumber() {
        return paperNumber;
    }

    public void setPaperNumber(String paperNumber) {
        this.paperNumber = paperNumber;
    }

    public String getPaperAddress() {
        return paperAddress;
    }

    public void setPaperAddress(String paperAddress) {
        this.paperAddress = paperAddress;
    }

    public Long getDepartmentId() {
        return departmentId;
    }

    public void setDepartmentId(Long departmentId) {
        this.departmentId = departmentId;
    }

    /**
     * paperType, personType and sex are Integer codes with no range check here.
     */
    public Integer getPersonType() {
        return personType;
    }

    public void setPersonType(Integer personType) {
        this.personType = personType;
    }

    public String getPhone() {
        return phone;
    }

    public void setPhone(String phone) {
        this.phone = phone;
    }

    public String getEmail() {
        return email;
    }

    public void setEmail(String email) {
        this.email = email;
    }

    /**
     * Returns the stored Date itself; because Date is mutable, changing it through this reference
     * changes the person's birthday.
     */
    public Date getBirthday() {
        return birthday;
    }

    public void setBirthday(Date birthday) {
        this.birthday = birthday;
    }

    public Integer getSex() {
        return sex;
    }

    public void setSex(Integer sex) {
        this.sex = sex;
    }

    /**
     * Local file used for upload only; because the field is transient it is lost when the object
     * goes through Java serialization, so read it before any such step.
     */
    public File getFaceImage() {
        return faceImage;
    }

    public void setFaceImage(File faceImage) {
        this.faceImage = faceImage;
    }

    /**
     * The list is returned as stored, with no copy made, and is null until set.
     */
    public List<PersonBioSignatures> getPersonBiosignatures() {
        return personBiosignatures;
    }

    public void setPersonBiosignatures(List<PersonBioSignatures> personBiosignatures) {
        this.personBiosignatures = personBiosignatures;
    }
}
