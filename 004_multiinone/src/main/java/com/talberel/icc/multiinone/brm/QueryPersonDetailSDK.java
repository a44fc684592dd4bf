/*
 * Looks up one person and at most five of their cards on the remote service. queryDetail picks one
 * of three lookups by the request's query type. By id, it fetches the detail directly; by code or
 * by document number, it first runs a paged search to find the id and then fetches the detail by
 * that id. The found person's id then drives a card search. Each remote step builds its own
 * IccClient from the OAuth configuration and reports failure as a BusinessException, which
 * queryDetail turns into a code and message.
 */
package com.talberel.icc.multiinone.brm;

import com.talberel.hutool.http.Method;
import com.talberel.hutool.json.JSONArray;
import com.talberel.hutool.json.JSONObject;
import com.talberel.hutool.json.JSONUtil;
import com.talberel.hutool.log.Log;
import com.talberel.hutool.log.LogFactory;
import com.talberel.icc.exception.ClientException;
import com.talberel.icc.multiinone.Constants;
import com.talberel.icc.multiinone.brm.domain.CardInfo;
import com.talberel.icc.multiinone.brm.domain.PersonInfo;
import com.talberel.icc.multiinone.brm.enums.QueryPersonTypeEnums;
import com.talberel.icc.multiinone.brm.vo.QueryPersonDetailRequest;
import com.talberel.icc.multiinone.brm.vo.QueryPersonDetailResponse;
import com.talberel.icc.multiinone.exception.BusinessException;
import com.talberel.icc.multiinone.utils.StringUtils;
import com.talberel.icc.oauth.handle.InitVersionProcessor;
import com.talberel.icc.oauth.http.IccClient;
import com.talberel.icc.oauth.model.v202010.GeneralRequest;
import com.talberel.icc.oauth.model.v202010.GeneralResponse;
import com.talberel.icc.oauth.model.v202010.OauthConfigBaseInfo;

import java.util.ArrayList;
import java.util.List;

/**
 * @Description: 查询人员详细信息
 */
public class QueryPersonDetailSDK {
    private static final Log logger = LogFactory.get();

    public QueryPersonDetailResponse queryDetail(QueryPersonDetailRequest queryPersonDetailRequest) {
        // The response is created up front so both catch branches can fill in and return the same
        // object. The success code and message are set only after the person lookup and the card
        // lookup both complete.
        QueryPersonDetailResponse queryPersonDetailResponse = new QueryPersonDetailResponse();
        try {
            queryPersonDetailRequest.valid();
            if (QueryPersonTypeEnums.QueryById.type.equals(queryPersonDetailRequest.getQueryPersonType())) {
                queryPersonDetailResponse.setPersonInfo(queryPersonById(queryPersonDetailRequest.getOauthConfigBaseInfo(), queryPersonDetailRequest.getPersonId()));
            } else if (QueryPersonTypeEnums.QueryByCode.type.equals(queryPersonDetailRequest.getQueryPersonType())) {
                queryPersonDetailResponse.setPersonInfo(queryPersonByCode(queryPersonDetailRequest.getOauthConfigBaseInfo(), queryPersonDetailRequest.getCode()));
            } else {
                // Any query type other than by-id or by-code falls through to the document-number
                // lookup.
                queryPersonDetailResponse.setPersonInfo(queryPersonByPaperNumber(queryPersonDetailRequest.getOauthConfigBaseInfo(), queryPersonDetailRequest.getPaperType(), queryPersonDetailRequest.getPaperNumber()));
            }

            //查询人员卡片
            queryPersonDetailResponse.setCards(getCardList(queryPersonDetailRequest.getOauthConfigBaseInfo(), queryPersonDetailResponse.getPersonInfo().getId()));
        } catch (BusinessException bEx) {
            logger.error("人员信息查询失败{}", bEx, bEx.getMessage());
            queryPersonDetailResponse.setCode(bEx.code);
            queryPersonDetailResponse.setErrMsg(bEx.msg);
            return queryPersonDetailResponse;
        } catch (Exception ex) {
            logger.error("人员信息查询异常{}", ex, ex.getMessage());
            // Of the two catch branches, only this one explicitly sets success to false.
            queryPersonDetailResponse.setSuccess(false);
            queryPersonDetailResponse.setCode(Constants.SYSTEMERROR_CODE);
            queryPersonDetailResponse.setErrMsg(Constants.SYSTEMERROR_MSG);
            return queryPersonDetailResponse;
        }
        queryPersonDetailResponse.setErrMsg(Constants.SUCCESS_MSG);
        queryPersonDetailResponse.setCode(Constants.SUCESS_CODE);
        return queryPersonDetailResponse;
    }


    /**
     * 根据人员id 查询人员详细信息
     * @param oauthConfigBaseInfo
     * @param personId
     * @return
     * @throws ClientException
     */
    private PersonInfo queryPersonById(OauthConfigBaseInfo oauthConfigBaseInfo, Long personId) throws ClientException {

        IccClient iccClient = new IccClient(oauthConfigBaseInfo);
        // The person id goes directly into the URL path, after the version segment read from the
        // shared map keyed by the host plus "evo-brm".
        String url = String.format("/evo-apigw/evo-brm/%s/person/subsystem/%s", InitVersionProcessor.systemVersionMap.get(oauthConfigBaseInfo.getHttpConfigInfo().getHost() + "evo-brm"), personId);
        GeneralRequest generalRequest = new GeneralRequest(oauthConfigBaseInfo.getHttpConfigInfo(),
                url, Method.GET);

        GeneralResponse generalResponse = null;
        try {
            generalResponse = iccClient.doAction(generalRequest, generalRequest.getResponseClass());
        } catch (Exception ex) {
            logger.error("根据人员id查询详情异常{}", ex, ex.getMessage());
            throw new BusinessException("根据人员id查询详情异常");
        }

        if (!generalResponse.isSuccess()) {
            logger.error("根据人员id查询详情失败code:{}-msg:{}", generalResponse.getCode(), generalResponse.getErrMsg());
            throw new BusinessException(generalResponse.getCode(), generalResponse.getErrMsg());
        }
        JSONObject jsonObject = JSONUtil.parseObj(generalResponse.getResult());

        // The reply's data object is mapped onto PersonInfo.
        return jsonObject.getJSONObject("data").toBean(PersonInfo.class);
    }


    /**
     * 根据人员编码查询人员信息
     * @param oauthConfigBaseInfo
     * @param code
     * @return
     * @throws ClientException
     */
    private PersonInfo queryPersonByCode(OauthConfigBaseInfo oauthConfigBaseInfo, String code) throws ClientException {

        // Makes two remote calls: the paged search resolves the code to an id, then the detail is
        // fetched by that id. An unknown code therefore fails in the search step.
        Long personId = this.queryPagePerson(oauthConfigBaseInfo, code, null, null);
        return queryPersonById(oauthConfigBaseInfo, personId);
    }

    /**
     * 根据人员证件查询人员信息
     * @param oauthConfigBaseInfo
     * @param paperType
     * @param paperNumber
     * @return
     * @throws ClientException
     */
    private PersonInfo queryPersonByPaperNumber(OauthConfigBaseInfo oauthConfigBaseInfo, Integer paperType, String paperNumber) throws ClientException {

        // Uses the same two-step lookup, with the code passed as null so the search filters only
        // on document type and number.
        Long personId = this.queryPagePerson(oauthConfigBaseInfo, null, paperType, paperNumber);
        return queryPersonById(oauthConfigBaseInfo, personId);
    }


    /**
     * 分页查找人员
     *
     * @param oauthConfigBaseInfo
     * @param code
     * @param paperType
     * @param paperNumber
     * @return
     * @throws ClientException
     */
    private Long queryPagePerson(OauthConfigBaseInfo oauthConfigBaseInfo, String code, Integer paperType, String paperNumber) throws ClientException {

        IccClient iccClient = new IccClient(oauthConfigBaseInfo);
        String url = String.format("/evo-apigw/evo-brm/%s/person/subsystem/page", InitVersionProcessor.systemVersionMap.get(oauthConfigBaseInfo.getHttpConfigInfo().getHost() + "evo-brm"));
        GeneralRequest generalRequest = new GeneralRequest(oauthConfigBaseInfo.getHttpConfigInfo(),
                url, Method.POST);
        GeneralResponse generalResponse = null;
        try {
            JSONObject jsonObject = new JSONObject();
            // Document filters are sent only when a number is given. The type filter is added only
            // alongside a number, so a type without a number has no effect.
            if (!StringUtils.isEmpty(paperNumber)) {
                jsonObject.put("paperNumberList", new ArrayList<String>() {{
                    add(paperNumber);
                }});
                if (paperType != null) {
                    jsonObject.put("paperTypeList", new ArrayList<Integer>() {{
                        add(paperType);
                    }});
                }
            }
            // Page 1 with up to 100 rows: the search key matches more codes than the one asked for,
            // and the loop below picks the row whose code is equal.
            jsonObject.put("searchKey", code);
            jsonObject.put("pageNum", "1");
            jsonObject.put("pageSize", "100");
            // The search is limited to persons with status 0, 1 or 2.
            jsonObject.put("statusList", new ArrayList<Integer>() {{
                add(0);
                add(1);
                add(2);
            }});
            generalRequest.setBody(jsonObject.toString());
            generalResponse = iccClient.doAction(generalRequest, generalRequest.getResponseClass());
        } catch (Exception ex) {
            logger.error("人员分页查询异常{}", ex, ex.getMessage());
            throw new BusinessException("人员分页查询异常");
        }

        if (!generalResponse.isSuccess()) {
            logger.error("人员分页查询失败code:{}-msg:{}", generalResponse.getCode(), generalResponse.getErrMsg());
            throw new BusinessException(generalResponse.getCode(), generalResponse.getErrMsg());
        }
        JSONObject jsonObject = JSONUtil.parseObj(generalResponse.getResult());
        JSONArray jsonArray = jsonObject.getJSONObject("data").getJSONArray("pageData");
        // An absent or empty pageData means no person matched, which is reported as a business
        // error.
        if (jsonArray == null || jsonArray.size() == 0) {
            throw new BusinessException("人员信息不存在");
        }
        // When a code is given, only an exact match on this single page counts. For example, if
        // the search for code A1 returns rows A10 and A1, the loop skips A10 and returns the id of
        // A1. If none of the up to 100 rows matches, the lookup fails.
        if (!StringUtils.isEmpty(code)) {
            int length = jsonArray.size();
            for (int i = 0; i < length; i++) {
                if (code.equals(jsonArray.getJSONObject(i).getStr("code"))) {
                    return jsonArray.getJSONObject(i).getLong("id");
                }
            }
            throw new BusinessException("人员编码不存在");
        }
        // Without a code, the first row is taken, so when several persons match the document
        // filters, the service's row order decides which one is returned.
        return jsonArray.getJSONObject(0).getLong("id");
    }


    /**
     * 获取卡片信息
     * @param oauthConfigBaseInfo
     * @param personId
     * @return
     * @throws ClientException
     */

    private List<CardInfo> getCardList(OauthConfigBaseInfo oauthConfigBaseInfo, Long personId) throws ClientException {

        // Only the first page of five cards is requested, so a person with more cards gets at most
        // five back.
        IccClient iccClient = new IccClient(oauthConfigBaseInfo);
        String url = String.format("/evo-apigw/evo-brm/%s/card/subsystem/page", InitVersionProcessor.systemVersionMap.get(oauthConfigBaseInfo.getHttpConfigInfo().getHost() + "evo-brm"));
        GeneralRequest generalRequest = new GeneralRequest(oauthConfigBaseInfo.getHttpConfigInfo(),
                url, Method.POST);
        GeneralResponse generalResponse = null;
        try {
            JSONObject jsonObject = new JSONObject();
            // The single person id is sent as a one-element list.
            jsonObject.put("personIdList", new ArrayList<Long>() {{
                add(personId);
            }});
            jsonObject.put("pageNum", "1");
            jsonObject.put("pageSize", "5");
            generalRequest.setBody(jsonObject.toString());
            generalResponse = iccClient.doAction(generalRequest, generalRequest.getResponseClass());
        } catch (Exception ex) {
            logger.error("卡片分页查询异常{}", ex, ex.getMessage());
            throw new BusinessException("卡片分页查询异常");
        }

        if (!generalResponse.isSuccess()) {
            logger.error("卡片分页查询失败code:{}-msg:{}", generalResponse.getCode(), generalResponse.getErrMsg());
            throw new BusinessException(generalResponse.getCode(), generalResponse.getErrMsg());
        }
        JSONObject jsonObject = JSONUtil.parseObj(generalResponse.getResult());
        JSONArray jsonArray = jsonObject.getJSONObject("data").getJSONArray("pageData");
        // Finding no cards is not an error; an empty list is returned.
        if (jsonArray == null || jsonArray.size() == 0) {
            return new ArrayList<>();
        }
        // Each row is mapped onto CardInfo.
        return jsonArray.toList(CardInfo.class);
    }


}
