/*
 * Models the paged result of a person-feature query as plain data holders with no logic. The
 * response carries one Data object. Data holds the paging counters and a list of PageData records.
 * Each record pairs Integer attribute codes with String text fields that are set independently of
 * the codes. Both nested classes are non-static members of the response, so every Data and
 * PageData instance needs an enclosing response object.
 */
package com.talberel.icc.face.model.v202207.itcPersonFeature;

import com.talberel.icc.oauth.http.IccResponse;

import java.util.List;

public class ItcPersonFeaturePageResponse extends IccResponse {

    /**
     * Stays null until setData is called. The list inside it can also be null, so callers need a
     * null check at each level.
     */
    private Data data;

    public Data getData() {
        return data;
    }

    public void setData(Data data) {
        this.data = data;
    }

    /**
     * Is not static, so it is created with response.new Data(). Unlike the non-motor alarm result,
     * it names its record list pageDataList rather than pageData, so code that handles both kinds
     * of response cannot share accessor calls.
     */
    public class Data {
        private Integer pageSize;
        private Integer totalPage;
        /**
         * Is a Long while the other counters are Integer. Narrowing it to int can overflow beyond
         * Integer.MAX_VALUE, and any counter left unset unboxes to a NullPointerException.
         */
        private Long totalRows;
        private Integer currentPage;
        /**
         * Holds only the current page's records. Its size is not checked against pageSize, so it
         * may be shorter or empty.
         */
        private List<PageData> pageDataList;

        public Integer getPageSize() {
            return pageSize;
        }

        public void setPageSize(Integer pageSize) {
            this.pageSize = pageSize;
        }

        public Integer getTotalPage() {
            return totalPage;
        }

        public void setTotalPage(Integer totalPage) {
            this.totalPage = totalPage;
        }

        public Long getTotalRows() {
            return totalRows;
        }

        public void setTotalRows(Long totalRows) {
            this.totalRows = totalRows;
        }

        public Integer getCurrentPage() {
            return currentPage;
        }

        public void setCurrentPage(Integer currentPage) {
            this.currentPage = currentPage;
        }

        public List<PageData> getPageDataList() {
            return pageDataList;
        }

        /**
         * Keeps the caller's list instance, so later changes the caller makes to that list show
         * through getPageDataList.
         */
        public void setPageDataList(List<PageData> pageDataList) {
            this.pageDataList = pageDataList;
        }
    }

    /**
     * A sibling of Data inside the response rather than nested within Data. It still needs an
     * enclosing response instance: response.new PageData(). The records in a Data's list need not
     * share the response that owns that Data.
     */
    public class PageData {
        private Long id;
        /**
         * facePicUrl is an extra image field that the non-motor alarm record lacks. Like the five
         * imageUrl fields, it may be null independently of the others.
         */
        private String facePicUrl;
        private String imageUrl;
        private String imageUrl1;
        private String imageUrl2;
        private String imageUrl3;
        private String imageUrl4;
        /**
         * Is a Long here, whereas the non-motor record uses a String for the same name.
         * detectTimeStr is stored separately and is not computed from it.
         */
        private Long detectTime;
        private String devId;
        private String devChnid;
        private String devName;
        private String devChnname;
        /**
         * The Integer codes from coatColor through attractive are stored as given and never
         * interpreted here. Null, zero and negative values all pass through unchanged.
         */
        private Integer coatColor;
        private Integer coatType;
        private Integer trousersColor;
        private Integer trousersType;
        private Integer hasHat;
        private Integer hasBag;
        private Integer sex;
        /**
         * Age and attractive are the only Integer codes with no ...Str companion. Display code has
         * to format them itself.
         */
        private Integer age;
        private Integer complexion;
        private Integer eye;
        private Integer mouth;
        private Integer mask;
        private Integer beard;
        private Integer attractive;
        /**
         * features is already a String, yet it still has a separate featuresStr. The two are set
         * independently, and neither is built from the other.
         */
        private String features;
        /**
         * Each ...Str field is set on its own. setCoatColor(2) leaves coatColorStr unchanged, so a
         * record can hold a code and a text that disagree.
         */
        private String coatColorStr;
        private String coatTypeStr;
        private String trousersColorStr;
        private String trousersTypeStr;
        private String hasHatStr;
        private String hasBagStr;
        private String sexStr;
        private String complexionStr;
        private String eyeStr;
        private String mouthStr;
        private String maskStr;
        private String beardStr;
        private String featuresStr;
        private String detectTimeStr;

        public Long getId() {
            return id;
        }

        public void setId(Long id) {
            this.id = id;
        }

        public String getFacePicUrl() {
            return facePicUrl;
        }

        public void setFacePicUrl(String facePicUrl) {
            this.facePicUrl = facePicUrl;
        }

        public String getImageUrl() {
            return imageUrl;
        }

        public void setImageUrl(String imageUrl) {
            this.imageUrl = imageUrl;
        }

        public String getImageUrl1() {
            return imageUrl1;
        }

        public void setImageUrl1(String imageUrl1) {
            this.imageUrl1 = imageUrl1;
        }

        public String getImageUrl2() {
            return imageUrl2;
        }

        public void setImageUrl2(String imageUrl2) {
            this.imageUrl2 = imageUrl2;
        }

        public String getImageUrl3() {
            return imageUrl3;
        }

        public void setImageUrl3(String imageUrl3) {
            this.imageUrl3 = imageUrl3;
        }

        public String getImageUrl4() {
            return imageUrl4;
        }

        public void setImageUrl4(String imageUrl4) {
            this.imageUrl4 = imageUrl4;
        }

        public Long getDetectTime() {
            return detectTime;
        }

        public void setDetectTime(Long detectTime) {
            this.detectTime = detectTime;
        }

        public String getDevId() {
            return devId;
        }

        public void setDevId(String devId) {
            this.devId = devId;
        }

        public String getDevChnid() {
            return devChnid;
        }

        public void setDevChnid(String devChnid) {
            this.devChnid = devChnid;
        }

        public String getDevName() {
            return devName;
        }

        public void setDevName(String devName) {
            this.devName = devName;
        }

        public String getDevChnname() {
            return devChnname;
        }

        public void setDevChnname(String devChnname) {
            this.devChnname = devChnname;
        }

        public Integer getCoatColor() {
            return coatColor;
        }

        public void setCoatColor(Integer coatColor) {
            this.coatColor = coatColor;
        }

        public Integer getCoatType() {
            return coatType;
        }

        public void setCoatType(Integer coatType) {
            this.coatType = coatType;
        }

        public Integer getTrousersColor() {
            return trousersColor;
        }

        public void setTrousersColor(Integer trousersColor) {
            this.trousersColor = trousersColor;
        }

        public Integer getTrousersType() {
            return trousersType;
        }

        public void setTrousersType(Integer trousersType) {
            this.trousersType = trousersType;
        }

        public Integer getHasHat() {
            return hasHat;
        }

        public void setHasHat(Integer hasHat) {
            this.hasHat = hasHat;
        }

        public Integer getHasBag() {
            return hasBag;
        }

        public void setHasBag(Integer hasBag) {
            this.hasBag = hasBag;
        }

        public Integer getSex() {
            return sex;
        }

        public void setSex(Integer sex) {
            this.sex = sex;
        }

        public Integer getAge() {
            return age;
        }

        public void setAge(Integer age) {
            this.age = age;
        }

        public Integer getComplexion() {
            return complexion;
        }

        public void setComplexion(Integer complexion) {
            this.complexion = complexion;
        }

        public Integer getEye() {
            return eye;
        }

        public void setEye(Integer eye) {
            this.eye = eye;
        }

        public Integer getMouth() {
            return mouth;
        }

        public void setMouth(Integer mouth) {
            this.mouth = mouth;
        }

        public Integer getMask() {
            return mask;
        }

        public void setMask(Integer mask) {
            this.mask = mask;
        }

        public Integer getBeard() {
            return beard;
        }

        public void setBeard(Integer beard) {
            this.beard = beard;
        }

        public Integer getAttractive() {
            return attractive;
        }

        /**
         * Like every setter in the record, it stores the value without a range or null check.
         */
        public void setAttractive(Integer attractive) {
            this.attractive = attractive;
        }

        public String getFeatures() {
            return features;
        }

        public void setFeatures(String features) {
            this.features = features;
        }

        public String getCoatColorStr() {
            return coatColorStr;
        }

        public void setCoatColorStr(String coatColorStr) {
            this.coatColorStr = coatColorStr;
        }

        public String getCoatTypeStr() {
            return coatTypeStr;
        }

        public void setCoatTypeStr(String coatTypeStr) {
            this.coatTypeStr = coatTypeStr;
        }

        public String getTrousersColorStr() {
            return trousersColorStr;
        }

        public void setTrousersColorStr(String trousersColorStr) {
            this.trousersColorStr = trousersColorStr;
        }

        public String getTrousersTypeStr() {
            return trousersTypeStr;
        }

        public void setTrousersTypeStr(String trousersTypeStr) {
            this.trousersTypeStr = trousersTypeStr;
        }

        public String getHasHatStr() {
            return hasHatStr;
        }

        public void setHasHatStr(String hasHatStr) {
            this.hasHatStr = hasHatStr;
        }

        public String getHasBagStr() {
            return hasBagStr;
        }

        public void setHasBagStr(String hasBagStr) {
            this.hasBagStr = hasBagStr;
        }

        public String getSexStr() {
            return sexStr;
        }

        public void setSexStr(String sexStr) {
            this.sexStr = sexStr;
        }

        public String getComplexionStr() {
            return complexionStr;
        }

        public void setComplexionStr(String complexionStr) {
            this.complexionStr = complexionStr;
        }

        public String getEyeStr() {
            return eyeStr;
        }

        public void setEyeStr(String eyeStr) {
            this.eyeStr = eyeStr;
        }

        public String getMouthStr() {
            return mouthStr;
        }

        public void setMouthStr(String mouthStr) {
            this.mouthStr = mouthStr;
        }

        public String getMaskStr() {
            return maskStr;
        }

        public void setMaskStr(String maskStr) {
            this.maskStr = maskStr;
        }

        public String getBeardStr() {
            return beardStr;
        }

        public void setBeardStr(String beardStr) {
            this.beardStr = beardStr;
        }

        public String getFeaturesStr() {
            return featuresStr;
        }

        public void setFeaturesStr(String featuresStr) {
            this.featuresStr = featuresStr;
        }

        public String getDetectTimeStr() {
            return detectTimeStr;
        }

        /**
         * The last accessor pair. A new field needs its own getter and setter, because nothing
         * else in these classes fills fields.
         */
        public void setDetectTimeStr(String detectTimeStr) {
            this.detectTimeStr = detectTimeStr;
        }
    }

    /**
     * Joins the literal text with data. Data does not override toString, so this prints Object's
     * default class-and-hash form rather than the paging values or records. When data is null, the
     * output reads data='null'.
     */
    @Override
    public String toString() {
        return "ItcPersonFeaturePageResponse{" +
                "data='" + data + '\'' +
                '}';
    }
}
