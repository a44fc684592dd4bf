/*
 * Holds the reply to an image upload, whose data.fileUrl gives the stored image path.
 */
package com.talberel.icc.brm.model.v202010.person;

import com.talberel.icc.oauth.http.IccResponse;
import lombok.Getter;
import lombok.Setter;

/**
 * 人员-上传图片
 */
@Getter
@Setter
public class BrmPersonUploadImgResponse extends IccResponse {
    private Data data;

    @Getter
    @Setter
    public static class Data {
        /** 图片路径 */
        private String fileUrl;
    }
}
