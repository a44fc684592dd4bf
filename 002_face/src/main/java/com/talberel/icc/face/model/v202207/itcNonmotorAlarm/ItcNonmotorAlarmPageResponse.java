/*
 * Models the paged result of a non-motor-vehicle alarm query as plain data holders with no logic
 * of their own. The response extends IccResponse and adds one data object. That object holds the
 * paging counters and a list of records. Each record keeps detected attributes twice: as Integer
 * codes and as matching String fields, and nothing in these classes derives one from the other.
 * Values only ever enter through the setters, so whoever fills an instance decides which fields
 * are set, and any field left untouched stays null.
 */
package com.talberel.icc.face.model.v202207.itcNonmotorAlarm;

import com.talberel.icc.oauth.http.IccResponse;

import java.util.List;

/**
 * Adds only the data payload to the fields inherited from IccResponse. A reader should check the
 * inherited fields before trusting data, because data can be null while they are set.
 */
public class ItcNonmotorAlarmPageResponse extends IccResponse {

    /**
     * Stays null until setData is called. Callers that walk data, then its page list, then each
     * record need a null check at each of those three levels.
     */
    private ItcNonmotorAlarmPageData data;

    public ItcNonmotorAlarmPageData getData() {
        return data;
    }

    /**
     * Stores the reference exactly as given, with no copy and no check. Passing null clears the
     * payload.
     */
    public void setData(ItcNonmotorAlarmPageData data) {
        this.data = data;
    }

    /**
     * This is a non-static inner class, so every instance holds a reference to an enclosing
     * ItcNonmotorAlarmPageResponse. Code outside must create it through an outer instance
     * (outer.new ItcNonmotorAlarmPageData()).
     */
    public class ItcNonmotorAlarmPageData {
        /**
         * The paging counters are boxed Integer and Long, so a missing value reads as null rather
         * than 0. Comparing or unboxing them, for example currentPage < totalPage, throws
         * NullPointerException when either one was never set.
         */
        private Integer currentPage;
        /**
         * Holds the records of the current page only, not of the whole result. Its size is not
         * checked against pageSize, so a last page may be shorter, and an empty list and a null
         * list are both possible.
         */
        private List<PageData> pageData;
        private Integer pageSize;
        private Integer totalPage;
        /**
         * Is a Long while the other counters are Integer. Code that narrows it to int, for
         * instance to size a collection, can overflow once it passes Integer.MAX_VALUE.
         */
        private Long totalRows;

        public Integer getCurrentPage() {
            return currentPage;
        }

        public void setCurrentPage(Integer currentPage) {
            this.currentPage = currentPage;
        }

        public List<PageData> getPageData() {
            return pageData;
        }

        /**
         * Keeps the caller's list instance, so later changes the caller makes to that list show
         * through getPageData.
         */
        public void setPageData(List<PageData> pageData) {
            this.pageData = pageData;
        }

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

        /**
         * One alarm record. It is nested inside ItcNonmotorAlarmPageData and is not static, so
         * creating one takes an ItcNonmotorAlarmPageData instance: data.new PageData(). That data
         * instance in turn needs an outer response, so a standalone record cannot be built without
         * both enclosing objects.
         */
        public class PageData {
            private Long id;
            /**
             * The five image fields are independent Strings. Any of them may be null, and none is
             * required to be set before another.
             */
            private String imageUrl;
            private String imageUrl1;
            private String imageUrl2;
            private String imageUrl3;
            private String imageUrl4;
            /**
             * Holds the detection time as a String, unlike the Long used for the same name in the
             * person-feature record. The separate detectTimeStr is not computed from this value.
             */
            private String detectTime;
            private String devId;
            private String devChnid;
            private String devName;
            private String devChnname;
            /**
             * Holds a count as an Integer with no range check here, so zero, negative and null all
             * pass through unchanged.
             */
            private Integer numOfCycling;
            /**
             * From nonMotorColor through nonMotoType, each attribute is an Integer code that this
             * class never interprets. The text for a code lives only in the matching ...Str field,
             * if anyone sets it.
             */
            private Integer nonMotorColor;
            private Integer sex;
            /**
             * Age is one of the two Integer fields with no ...Str companion. The other is
             * numOfCycling. Display code therefore has to format both itself.
             */
            private Integer age;
            private Integer helmet;
            private Integer isCall;
            private Integer hasHat;
            private Integer hasBag;
            private Integer hasCarrierBag;
            private Integer hasUmbrella;
            private Integer hasGlasses;
            private Integer hasMask;
            private Integer emotion;
            private Integer upClothesType;
            private Integer downClothesType;
            private Integer upClothesColor;
            private Integer downClothesColor;
            /**
             * The name here is nonMotoType, which differs from nonMotorColor a few lines up. Its
             * accessors follow the same spelling: getNonMotoType and getNonMotoTypeStr.
             */
            private Integer nonMotoType;
            /**
             * The ...Str fields mirror the codes one for one, apart from age and numOfCycling.
             * Setting a code leaves its text unchanged, so code and text can disagree: setSex(1)
             * alone does not update sexStr.
             */
            private String nonMotoTypeStr;
            private String nonMotorColorStr;
            private String sexStr;
            private String helmetStr;
            private String isCallStr;
            private String hasHatStr;
            private String hasBagStr;
            private String hasCarrierBagStr;
            private String hasUmbrellaStr;
            private String hasGlassesStr;
            private String hasMaskStr;
            private String emotionStr;
            private String upClothesTypeStr;
            private String downClothesTypeStr;
            private String upClothesColorStr;
            private String downClothesColorStr;
            /**
             * This text form of the time is kept apart from detectTime. Updating one does not
             * touch the other.
             */
            private String detectTimeStr;

            public Long getId() {
                return id;
            }

            /**
             * None of the record's setters validate their input, so a null or out-of-range value
             * is stored as given and shows up only when it is read.
             */
            public void setId(Long id) {
                this.id = id;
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

            public String getDetectTime() {
                return detectTime;
            }

            public void setDetectTime(String detectTime) {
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

            public Integer getNumOfCycling() {
                return numOfCycling;
            }

            public void setNumOfCycling(Integer numOfCycling) {
                this.numOfCycling = numOfCycling;
            }

            public Integer getNonMotorColor() {
                return nonMotorColor;
            }

            public void setNonMotorColor(Integer nonMotorColor) {
                this.nonMotorColor = nonMotorColor;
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

            public Integer getHelmet() {
                return helmet;
            }

            public void setHelmet(Integer helmet) {
                this.helmet = helmet;
            }

            public Integer getIsCall() {
                return isCall;
            }

            public void setIsCall(Integer isCall) {
                this.isCall = isCall;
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

            public Integer getHasCarrierBag() {
                return hasCarrierBag;
            }

            public void setHasCarrierBag(Integer hasCarrierBag) {
                this.hasCarrierBag = hasCarrierBag;
            }

            public Integer getHasUmbrella() {
                return hasUmbrella;
            }

            public void setHasUmbrella(Integer hasUmbrella) {
                this.hasUmbrella = hasUmbrella;
            }

            public Integer getHasGlasses() {
                return hasGlasses;
            }

            public void setHasGlasses(Integer hasGlasses) {
                this.hasGlasses = hasGlasses;
            }

            public Integer getHasMask() {
                return hasMask;
            }

            public void setHasMask(Integer hasMask) {
                this.hasMask = hasMask;
            }

            public Integer getEmotion() {
                return emotion;
            }

            public void setEmotion(Integer emotion) {
                this.emotion = emotion;
            }

            public Integer getUpClothesType() {
                return upClothesType;
            }

            public void setUpClothesType(Integer upClothesType) {
                this.upClothesType = upClothesType;
            }

            public Integer getDownClothesType() {
                return downClothesType;
            }

            public void setDownClothesType(Integer downClothesType) {
                this.downClothesType = downClothesType;
            }

            public Integer getUpClothesColor() {
                return upClothesColor;
            }

            public void setUpClothesColor(Integer upClothesColor) {
                this.upClothesColor = upClothesColor;
            }

            public Integer getDownClothesColor() {
                return downClothesColor;
            }

            public void setDownClothesColor(Integer downClothesColor) {
                this.downClothesColor = downClothesColor;
            }

            public Integer getNonMotoType() {
                return nonMotoType;
            }

            public void setNonMotoType(Integer nonMotoType) {
                this.nonMotoType = nonMotoType;
            }

            public String getNonMotoTypeStr() {
                return nonMotoTypeStr;
            }

            public void setNonMotoTypeStr(String nonMotoTypeStr) {
                this.nonMotoTypeStr = nonMotoTypeStr;
            }

            public String getNonMotorColorStr() {
                return nonMotorColorStr;
            }

            public void setNonMotorColorStr(String nonMotorColorStr) {
                this.nonMotorColorStr = nonMotorColorStr;
            }

            public String getSexStr() {
                return sexStr;
            }

            public void setSexStr(String sexStr) {
                this.sexStr = sexStr;
            }

            public String getHelmetStr() {
                return helmetStr;
            }

            public void setHelmetStr(String helmetStr) {
                this.helmetStr = helmetStr;
            }

            public String getIsCallStr() {
                return isCallStr;
            }

            public void setIsCallStr(String isCallStr) {
                this.isCallStr = isCallStr;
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

            public String getHasCarrierBagStr() {
                return hasCarrierBagStr;
            }

            public void setHasCarrierBagStr(String hasCarrierBagStr) {
                this.hasCarrierBagStr = hasCarrierBagStr;
            }

            public String getHasUmbrellaStr() {
                return hasUmbrellaStr;
            }

            public void setHasUmbrellaStr(String hasUmbrellaStr) {
                this.hasUmbrellaStr = hasUmbrellaStr;
            }

            public String getHasGlassesStr() {
                return hasGlassesStr;
            }

            public void setHasGlassesStr(String hasGlassesStr) {
                this.hasGlassesStr = hasGlassesStr;
            }

            public String getHasMaskStr() {
                return hasMaskStr;
            }

            public void setHasMaskStr(String hasMaskStr) {
                this.hasMaskStr = hasMaskStr;
            }

            public String getEmotionStr() {
                return emotionStr;
            }

            public void setEmotionStr(String emotionStr) {
                this.emotionStr = emotionStr;
            }

            public String getUpClothesTypeStr() {
                return upClothesTypeStr;
            }

            public void setUpClothesTypeStr(String upClothesTypeStr) {
                this.upClothesTypeStr = upClothesTypeStr;
            }

            public String getDownClothesTypeStr() {
                return downClothesTypeStr;
            }

            public void setDownClothesTypeStr(String downClothesTypeStr) {
                this.downClothesTypeStr = downClothesTypeStr;
            }

            public String getUpClothesColorStr() {
                return upClothesColorStr;
            }

            public void setUpClothesColorStr(String upClothesColorStr) {
                this.upClothesColorStr = upClothesColorStr;
            }

            public String getDownClothesColorStr() {
                return downClothesColorStr;
            }

            public void setDownClothesColorStr(String downClothesColorStr) {
                this.downClothesColorStr = downClothesColorStr;
            }

            public String getDetectTimeStr() {
                return detectTimeStr;
            }

            /**
             * The last accessor pair in the record. Adding a field means adding a field plus its
             * getter and setter in the same style, because these classes have no other way to fill
             * a field.
             */
            public void setDetectTimeStr(String detectTimeStr) {
                this.detectTimeStr = detectTimeStr;
            }
        }
    }

}
