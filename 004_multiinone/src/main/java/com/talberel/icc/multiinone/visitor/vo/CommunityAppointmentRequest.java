/*
 * Holds a visitor appointment addressed to the host's isvCode, together with device channel lists,
 * parking-lot codes, a pass value, an organisation code and an isAuthIPMS flag, and checks it in
 * businessValid. The setters store values as given. businessValid applies the same name, phone,
 * certificate, plate, reason and time rules as AppointmentRequest and throws a BusinessException
 * at the first failure. There are no companion visitors in this request. The channel lists,
 * parking codes, times, orgCode, isAuthIPMS and capture picture are never checked.
 */
package com.talberel.icc.multiinone.visitor.vo;

import com.talberel.icc.multiinone.exception.BusinessException;
import com.talberel.icc.multiinone.utils.StringUtils;
import com.talberel.icc.multiinone.vo.BaseRequest;

import java.io.File;
import java.text.DateFormat;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.List;

public class CommunityAppointmentRequest extends BaseRequest {

    private String v_name;//访客姓名
    private String v_phone;//访客手机号
    private String v_dw;//工作单位
    private String v_plateNumber;//车牌号
    private String v_certificateType;//证件类型
    private String v_certificateNumber;//证件号码
    private String v_reason;//来访事由
    private Integer v_personSum = 1;//来访人数
    private String v_timeStr;//预约来访时间(yyyy-MM-dd HH:mm:ss)
    private String v_lvTimeStr;//预约离访时间(yyyy-MM-dd HH:mm:ss)
    private String isvCode;//被访人编号
    /**
     * The three lists start as empty ArrayLists, so their getters return an empty list rather than
     * null until a setter replaces them. The setters keep the caller's reference, and passing null
     * stores null.
     */
    private List<String> videoTokeChannels = new ArrayList<>();//视频对讲设备通道号
    private List<String> accessChannels = new ArrayList<>();//门禁设备通道号
    private List<String> parkingLotCodes = new ArrayList<>();//车辆权限
    /**
     * No range check is made on this value anywhere in the class, so any Integer, including null,
     * can be set.
     */
    private Integer times = 0xff;//门禁通行种类，默认255
    private String orgCode;// 所属机构编号
    /**
     * Defaults to 1 unless set, and businessValid does not validate it.
     */
    private Integer isAuthIPMS = 1;// 是否下发到ipms，默认1
    /**
     * An optional picture file. businessValid neither requires it nor checks that it exists.
     */
    private File v_capturePicFile;

    public String getV_name() {
        return v_name;
    }

    public void setV_name(String v_name) {
        this.v_name = v_name;
    }

    public String getV_phone() {
        return v_phone;
    }

    public void setV_phone(String v_phone) {
        this.v_phone = v_phone;
    }

    public String getV_dw() {
        return v_dw;
    }

    public void setV_dw(String v_dw) {
        this.v_dw = v_dw;
    }

    public String getV_plateNumber() {
        return v_plateNumber;
    }

    public void setV_plateNumber(String v_plateNumber) {
        this.v_plateNumber = v_plateNumber;
    }

    public String getV_certificateType() {
        return v_certificateType;
    }

    public void setV_certificateType(String v_certificateType) {
        this.v_certificateType = v_certificateType;
    }

    public String getV_certificateNumber() {
        return v_certificateNumber;
    }

    public void setV_certificateNumber(String v_certificateNumber) {
        this.v_certificateNumber = v_certificateNumber;
    }

    public String getV_reason() {
        return v_reason;
    }

    public void setV_reason(String v_reason) {
        this.v_reason = v_reason;
    }

    public Integer getV_personSum() {
        return v_personSum;
    }

    public void setV_personSum(Integer v_personSum) {
        this.v_personSum = v_personSum;
    }

    public String getV_timeStr() {
        return v_timeStr;
    }

    public void setV_timeStr(String v_timeStr) {
        this.v_timeStr = v_timeStr;
    }

    public String getV_lvTimeStr() {
        return v_lvTimeStr;
    }

    public void setV_lvTimeStr(String v_lvTimeStr) {
        this.v_lvTimeStr = v_lvTimeStr;
    }

    public String getIsvCode() {
        return isvCode;
    }

    public void setIsvCode(String isvCode) {
        this.isvCode = isvCode;
    }

    public List<String> getVideoTokeChannels() {
        return videoTokeChannels;
    }

    public void setVideoTokeChannels(List<String> videoTokeChannels) {
        this.videoTokeChannels = videoTokeChannels;
    }

    public List<String> getAccessChannels() {
        return accessChannels;
    }

    public void setAccessChannels(List<String> accessChannels) {
        this.accessChannels = accessChannels;
    }

    public List<String> getParkingLotCodes() {
        return parkingLotCodes;
    }

    public void setParkingLotCodes(List<String> parkingLotCodes) {
        this.parkingLotCodes = parkingLotCodes;
    }

    public Integer getTimes() {
        return times;
    }

    public void setTimes(Integer times) {
        this.times = times;
    }

    public String getOrgCode() {
        return orgCode;
    }

    public void setOrgCode(String orgCode) {
        this.orgCode = orgCode;
    }

    public Integer getIsAuthIPMS() {
        return isAuthIPMS;
    }

    public void setIsAuthIPMS(Integer isAuthIPMS) {
        this.isAuthIPMS = isAuthIPMS;
    }

    public File getV_capturePicFile() {
        return v_capturePicFile;
    }

    public void setV_capturePicFile(File v_capturePicFile) {
        this.v_capturePicFile = v_capturePicFile;
    }

    /**
     * Uses the same fail-fast order as AppointmentRequest, except that the host is identified by
     * isvCode and there is no companion loop. Each rule has its own message, so the caller learns
     * of only the first problem.
     */
    @Override
    public void businessValid() {
        // The name must be 1 to 20 ASCII letters, digits, hyphens, underscores or CJK characters
        // from U+4E00 to U+9FA5. An empty name or one with a space fails.
        if (StringUtils.isEmpty(v_name) || !v_name.matches("^[a-zA-Z0-9\\-_\\u4E00-\\u9FA5]{1,20}$")) {
            throw new BusinessException("\u8bbf\u5ba2\u59d3\u540d\u975e\u6cd5");
        }
        // A bare "1234567" passes through the landline branch. "12345678901" fails both branches:
        // its 11 digits are more than \d{7,8} allows, and the mobile branch needs the second digit
        // to be one of 3, 4, 5, 7, 8 or 9.
        if (StringUtils.isEmpty(v_phone) || !v_phone.matches("^(([0\\+][0-9]{2,3}-)?(0[0-9]{2,3})-)?(\\d{7,8})(-(\\d{3,}))?$|^1[345789][0-9]{9}$")) {
            throw new BusinessException("\u8bbf\u5ba2\u624b\u673a\u53f7\u975e\u6cd5");
        }
        if (StringUtils.isEmpty(v_certificateType)) {
            throw new BusinessException("\u8bbf\u5ba2\u8bc1\u4ef6\u7c7b\u578b\u4e3a\u7a7a");
        }
        // Only ASCII letters and digits are allowed, so punctuation such as a hyphen makes the
        // number fail.
        if (StringUtils.isEmpty(v_certificateNumber) || !v_certificateNumber.matches("^[a-zA-Z0-9]+$")) {
            throw new BusinessException("\u8bbf\u5ba2\u8bc1\u4ef6\u53f7\u7801\u975e\u6cd5");
        }
        // An empty plate skips this check. Otherwise only the length matters: 7 or 8 characters of
        // any kind are accepted.
        if (!StringUtils.isEmpty(v_plateNumber) && (v_plateNumber.length() > 8 || v_plateNumber.length() < 7)) {
            throw new BusinessException("\u8bbf\u5ba2\u8f66\u724c\u53f7\u975e\u6cd5");
        }
        if (StringUtils.isEmpty(v_reason)) {
            throw new BusinessException("\u8bbf\u5ba2\u6765\u8bbf\u4e8b\u7531\u4e3a\u7a7a");
        }
        if (StringUtils.isEmpty(isvCode)) {
            throw new BusinessException("\u88ab\u8bbf\u4eba\u7f16\u53f7\u4e3a\u7a7a");
        }
        // A local, non-lenient formatter, so parsing never shares state across calls, and
        // impossible values such as hour 25 are rejected rather than rolled over.
        DateFormat df = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss");
        df.setLenient(false);
        // Both emptiness checks come before parsing, so a blank time gets the empty-value message
        // and not the format message.
        if (StringUtils.isEmpty(v_timeStr)) {
            throw new BusinessException("\u9884\u7ea6\u6765\u8bbf\u65f6\u95f4\u4e3a\u7a7a");
        }
        if (StringUtils.isEmpty(v_lvTimeStr)) {
            throw new BusinessException("\u9884\u7ea6\u79bb\u8bbf\u65f6\u95f4\u4e3a\u7a7a");
        }

        // The result is discarded, since parsing here is only a format test. Any exception is
        // turned into the matching format message for the arrival or leave time.
        try {
            df.parse(v_timeStr);
        } catch (Exception e) {
            throw new BusinessException("\u9884\u7ea6\u6765\u8bbf\u65f6\u95f4\u683c\u5f0f\u975e\u6cd5");
        }
        try {
            df.parse(v_lvTimeStr);
        } catch (Exception e) {
            throw new BusinessException("\u9884\u7ea6\u79bb\u8bbf\u65f6\u95f4\u683c\u5f0f\u975e\u6cd5");
        }
    }
}
