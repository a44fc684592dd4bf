/*
 * Holds one visitor's appointment with the host named by isv_id, plus an optional list of
 * accompanying visitors, and checks the fields in businessValid. The setters store values as
 * given, with no checks. businessValid tests the fields in a fixed order and throws a
 * BusinessException at the first failure, so a caller sees only one message per call. The photo
 * file, work unit, person count, visitor type and approval flag are carried but never checked
 * here.
 */
package com.talberel.icc.multiinone.visitor.vo;

import com.talberel.icc.multiinone.exception.BusinessException;
import com.talberel.icc.multiinone.utils.CollectionsUtils;
import com.talberel.icc.multiinone.utils.StringUtils;
import com.talberel.icc.multiinone.visitor.domain.VisitorInfo;
import com.talberel.icc.multiinone.vo.BaseRequest;

import java.io.File;
import java.text.DateFormat;
import java.text.SimpleDateFormat;
import java.util.List;

public class AppointmentRequest extends BaseRequest {

    private String isv_id;//被访人Id
    private String v_name;//访客姓名
    private String v_phone;//访客手机号
    private String v_dw;//工作单位
    private String v_plateNumber;//车牌号
    private String v_certificateType;//证件类型
    private String v_certificateNumber;//证件号码
    /**
     * Defaults to one person. businessValid never reads it, so a setter can store zero, a negative
     * count or null.
     */
    private Integer v_personSum = 1;//来访人数
    private String v_reason;//来访事由
    private String v_timeStr;//预约来访时间(yyyy-MM-dd HH:mm:ss)
    private String v_lvTimeStr;//预约离访时间(yyyy-MM-dd HH:mm:ss)
    private File faceFile;//备案照片

    /**
     * Both this default and the approval flag below stay as they are unless set, and businessValid
     * checks neither.
     */
    private String visitorType = "0";//访客类型
    private Integer approveFlag = 0;  //审核方式，默认0
    /**
     * May stay null. businessValid treats a null or empty list as having no companions. The setter
     * keeps the caller's list reference, so later changes to that list show up here.
     */
    private List<VisitorInfo> followVisitors;//随访访客对象

    public String getIsv_id() {
        return isv_id;
    }

    public void setIsv_id(String isv_id) {
        this.isv_id = isv_id;
    }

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

    public Integer getV_personSum() {
        return v_personSum;
    }

    public void setV_personSum(Integer v_personSum) {
        this.v_personSum = v_personSum;
    }

    public String getV_reason() {
        return v_reason;
    }

    public void setV_reason(String v_reason) {
        this.v_reason = v_reason;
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

    public File getFaceFile() {
        return faceFile;
    }

    public void setFaceFile(File faceFile) {
        this.faceFile = faceFile;
    }

    public String getVisitorType() {
        return visitorType;
    }

    public void setVisitorType(String visitorType) {
        this.visitorType = visitorType;
    }

    public Integer getApproveFlag() {
        return approveFlag;
    }

    public void setApproveFlag(Integer approveFlag) {
        this.approveFlag = approveFlag;
    }

    public List<VisitorInfo> getFollowVisitors() {
        return followVisitors;
    }

    public void setFollowVisitors(List<VisitorInfo> followVisitors) {
        this.followVisitors = followVisitors;
    }

    /**
     * Order of checks: name, phone, certificate type, certificate number, optional plate, reason,
     * host id, both times, then each companion. The first rule that fails throws and the later
     * rules are skipped. Values are only tested, never trimmed or rewritten.
     */
    @Override
    public void businessValid() {
        // The name must be 1 to 20 characters drawn from ASCII letters, digits, hyphen, underscore
        // and the CJK range U+4E00 to U+9FA5. Spaces are not allowed, so "A B" fails while "A_B"
        // passes, and 21 characters fail.
        if (StringUtils.isEmpty(v_name) || !v_name.matches("^[a-zA-Z0-9\\-_\\u4E00-\\u9FA5]{1,20}$")) {
            throw new BusinessException("\u8bbf\u5ba2\u59d3\u540d\u975e\u6cd5");
        }
        // Accepts either a landline such as "010-12345678" or "+86-010-12345678-123" (optional
        // extension of 3+ digits), or an 11-digit mobile starting with 13, 14, 15, 17, 18 or 19.
        if (StringUtils.isEmpty(v_phone) || !v_phone.matches("^(([0\\+][0-9]{2,3}-)?(0[0-9]{2,3})-)?(\\d{7,8})(-(\\d{3,}))?$|^1[345789][0-9]{9}$")) {
            throw new BusinessException("\u8bbf\u5ba2\u624b\u673a\u53f7\u975e\u6cd5");
        }
        if (StringUtils.isEmpty(v_certificateType)) {
            throw new BusinessException("\u8bbf\u5ba2\u8bc1\u4ef6\u7c7b\u578b\u4e3a\u7a7a");
        }
        // The number may contain only ASCII letters and digits, at least one. A value with a
        // hyphen or space, such as "AB-123", is rejected.
        if (StringUtils.isEmpty(v_certificateNumber) || !v_certificateNumber.matches("^[a-zA-Z0-9]+$")) {
            throw new BusinessException("\u8bbf\u5ba2\u8bc1\u4ef6\u53f7\u7801\u975e\u6cd5");
        }
        // The plate is optional, so an empty value skips this check. Otherwise only its length is
        // tested: any 7 or 8 characters pass, and a 6-character value fails.
        if (!StringUtils.isEmpty(v_plateNumber) && (v_plateNumber.length() > 8 || v_plateNumber.length() < 7)) {
            throw new BusinessException("\u8bbf\u5ba2\u8f66\u724c\u53f7\u975e\u6cd5");
        }
        if (StringUtils.isEmpty(v_reason)) {
            throw new BusinessException("\u8bbf\u5ba2\u6765\u8bbf\u4e8b\u7531\u4e3a\u7a7a");
        }
        if (StringUtils.isEmpty(isv_id)) {
            throw new BusinessException("\u88ab\u8bbf\u4ebaid\u4e3a\u7a7a");
        }
        // A new formatter is built on each call because SimpleDateFormat keeps mutable state.
        // Non-lenient mode makes out-of-range fields, such as month 13 or minute 61, fail instead
        // of rolling over into the next unit.
        DateFormat df = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss");
        df.setLenient(false);
        // Emptiness is tested before parsing, so a missing time gets the empty-value message
        // rather than the format message.
        if (StringUtils.isEmpty(v_timeStr)) {
            throw new BusinessException("\u9884\u7ea6\u6765\u8bbf\u65f6\u95f4\u4e3a\u7a7a");
        }
        if (StringUtils.isEmpty(v_lvTimeStr)) {
            throw new BusinessException("\u9884\u7ea6\u79bb\u8bbf\u65f6\u95f4\u4e3a\u7a7a");
        }

        // The parsed Date is thrown away, because parsing serves only as a format check. Any
        // exception from parse is reported with the arrival-format message.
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

        // Each companion must pass the same name, phone and certificate-number rules as the main
        // visitor. Certificate type, plate and times are not required of companions. The first
        // companion that fails ends the loop with its own message.
        if (!CollectionsUtils.isEmpty(followVisitors)) {
            for (VisitorInfo visitorInfo : followVisitors) {
                if (StringUtils.isEmpty(visitorInfo.getV_name()) || !visitorInfo.getV_name().matches("^[a-zA-Z0-9\\-_\\u4E00-\\u9FA5]{1,20}$")) {
                    throw new BusinessException("\u968f\u8bbf\u8bbf\u5ba2\u59d3\u540d\u975e\u6cd5");
                }
                if (StringUtils.isEmpty(visitorInfo.getV_phone()) || !visitorInfo.getV_phone().matches("^(([0\\+][0-9]{2,3}-)?(0[0-9]{2,3})-)?(\\d{7,8})(-(\\d{3,}))?$|^1[345789][0-9]{9}$")) {
                    throw new BusinessException("\u968f\u8bbf\u8bbf\u5ba2\u624b\u673a\u53f7\u975e\u6cd5");
                }
                if (StringUtils.isEmpty(visitorInfo.getV_certificateNumber()) || !visitorInfo.getV_certificateNumber().matches("^[a-zA-Z0-9]+$")) {
                    throw new BusinessException("\u968f\u8bbf\u8bbf\u5ba2\u8bc1\u4ef6\u53f7\u7801\u975e\u6cd5");
                }
            }
        }
    }
}
