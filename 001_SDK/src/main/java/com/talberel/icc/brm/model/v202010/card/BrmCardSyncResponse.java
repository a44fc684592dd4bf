/*
 * Decodes one page of the full card sync: data holds the page position and the total, and each
 * Card in pageData has the same fields as BrmCard.
 */
package com.talberel.icc.brm.model.v202010.card;

import com.talberel.icc.oauth.http.IccResponse;
import lombok.Getter;
import lombok.Setter;

import java.util.List;

/**
 * 卡片-卡片全量数据同步
 */
@Getter
@Setter
public class BrmCardSyncResponse extends IccResponse {
    private Data data;

    /**
     * totalRows together with pageSize gives the page count. For example, 45 rows at 20 per page
     * means pages 1 to 3.
     */
    @Getter
    @Setter
    public static class Data {
        /** 页码 */
        private Integer pageNum;
        /** 每页条数 */
        private Integer pageSize;
        /** 总条数 */
        private Integer totalRows;
        /** 本页数据 */
        private List<Card> pageData;
    }

    /**
     * Card is a read-only copy of the server's card fields and is not a BrmCard.
     */
    @Getter
    @Setter
    public static class Card {
        /** 卡片id */
        private Long id;
        /** 持卡人员id */
        private Long personId;
        /** 卡号 */
        private String cardNumber;
        /** 卡类型 */
        private String cardType;
        /** 卡介质 */
        private String category;
        /** 部门id */
        private Long departmentId;
        /** 有效期开始时间 yyyy-MM-dd HH:mm:ss */
        private String startDate;
        /** 有效期结束时间 yyyy-MM-dd HH:mm:ss */
        private String endDate;
    }
}
