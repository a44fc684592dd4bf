package com.talberel.icc.brm.model.v202010.card;

import com.talberel.icc.exception.ClientException;
import lombok.AllArgsConstructor;
import lombok.Builder;
import lombok.Getter;
import lombok.NoArgsConstructor;
import lombok.Setter;

/**
 * 卡片
 */
@Getter
@Setter
@Builder
@NoArgsConstructor
@AllArgsConstructor
public class BrmCard {
    /** 卡片id（卡片-生成id所得） */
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

    public static class BrmCardBuilder {
        /**
         * Declares ClientException because the callers of the builder catch it.
         */
        public BrmCard build() throws ClientException {
            // Argument order must follow the field declaration order, which the Lombok all-args
            // constructor uses. Swapping two Long or String fields would still compile.
            return new BrmCard(id, personId, cardNumber, cardType, category, departmentId, startDate, endDate);
        }
    }
}
