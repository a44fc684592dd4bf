/*
 * Uploads an image file by multipart POST and returns the stored image's path in
 * BrmPersonUploadImgResponse.data.fileUrl.
 */
package com.talberel.icc.brm.model.v202010.person;

import com.talberel.hutool.http.HttpRequest;
import com.talberel.hutool.http.Method;
import com.talberel.icc.brm.constant.BrmConstant;
import com.talberel.icc.brm.exception.BusinessException;
import com.talberel.icc.common.ParamValidEnum;
import com.talberel.icc.oauth.http.AbstractIccRequest;

import java.io.File;

/**
 * 人员-上传图片
 */
public class BrmPersonUploadImgRequest extends AbstractIccRequest<BrmPersonUploadImgResponse> {
    /** 图片文件 */
    private File file;

    public BrmPersonUploadImgRequest() {
        super(BrmConstant.url(BrmConstant.PERSON_UPLOAD_IMG), Method.POST);
    }

    public File getFile() {
        return file;
    }

    /**
     * Only the field is set here; the file reaches the request through toHttpRequest, not through
     * a body parameter.
     */
    public void setFile(File file) {
        this.file = file;
    }

    /**
     * Sent as multipart form data, the image as the file part "file".
     */
    @Override
    protected HttpRequest toHttpRequest(String fullUrl) {
        // The request is built from the URL, the method from getMethod and the file alone; this
        // method adds no body parameters.
        return HttpRequest.of(fullUrl).method(getMethod()).form("file", file);
    }

    @Override
    public Class<BrmPersonUploadImgResponse> getResponseClass() {
        return BrmPersonUploadImgResponse.class;
    }

    @Override
    public void businessValid() {
        // Only null is rejected; whether the file exists or is readable is not checked here.
        if (file == null) {
            throw new BusinessException(ParamValidEnum.PARAM_NOT_EMPTY_ERROR.getCode(), ParamValidEnum.PARAM_NOT_EMPTY_ERROR.getErrMsg(), "file");
        }
    }
}
