/*
 * Card record with an id, a card number, a medium code and a validity window held as two date-time
 * strings; no validation happens here.
 */
package com.talberel.icc.multiinone.brm.domain;

/**
 * 卡片信息
 */
public class CardInfo {

    /**
     * id stays null until it is assigned.
     */
    private Long id;

    /**
     * 卡号
     */
    private String cardNumber;

    /**
     * 卡介质
     */
    private String category;

    /**
     * 有效期开始时间，yyyy-MM-dd HH:mm:ss
     */
    private String startDate;

    /**
     * 有效期结束时间，yyyy-MM-dd HH:mm:ss
     */
    private String endDate;

    public Long getId() {
        return id;
    }

    public void setId(Long id) {
        this.id = id;
    }

    public String getCardNumber() {
        return cardNumber;
    }

    public void setCardNumber(String cardNumber) {
        this.cardNumber = cardNumber;
    }

    public String getCategory() {
        return category;
    }

    public void setCategory(String category) {
        this.category = category;
    }

    /**
     * The dates stay as text, so their format is not parsed and an end date before the start date
     * is not caught by this class.
     */
    public String getStartDate() {
        return startDate;
    }

    public void setStartDate(String startDate) {
        this.startDate = startDate;
    }

    public String getEndDate() {
        return endDate;
    }

    public void setEndDate(String endDate) {
        this.endDate = endDate;
    }
}
