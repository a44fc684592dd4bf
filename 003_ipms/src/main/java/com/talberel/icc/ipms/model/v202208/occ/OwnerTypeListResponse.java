/*
 * Answer listing owner types: data is a list of entries that pair a String id with the type's
 * display name.
 */
package com.talberel.icc.ipms.model.v202208.occ;

import com.talberel.icc.oauth.http.IccResponse;
import lombok.Getter;
import lombok.Setter;

import java.util.List;

/**
 * 查询用户类型列表
 */
@Getter
@Setter
public class OwnerTypeListResponse extends IccResponse {
    private List<OwnerType> data;

    @Getter
    @Setter
    public static class OwnerType {
        //用户类型id
        private String id;
        //用户类型名称
        private String ownerTypeName;
    }
}
