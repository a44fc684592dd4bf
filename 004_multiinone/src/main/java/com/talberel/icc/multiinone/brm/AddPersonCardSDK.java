/*
 * Registers a person with their cards on a remote service under the evo-brm gateway path, through
 * a fixed series of HTTP calls. Each call uses a new IccClient built from the request's OAuth
 * configuration. The public method first validates the request and asks for a new person id. If a
 * face image is given, it uploads the image and records the returned path as a biosignature. It
 * then asks for one new id per card and posts the person, the id and the cards in a single save
 * call. Helpers signal failures with BusinessException, which the public method turns into an
 * error response.
 */
package com.talberel.icc.multiinone.brm;

import com.talberel.hutool.http.Method;
import com.talberel.hutool.json.JSONObject;
import com.talberel.hutool.json.JSONUtil;
import com.talberel.hutool.log.Log;
import com.talberel.hutool.log.LogFactory;
import com.talberel.icc.brm.model.v202010.card.BrmCardGenIdRequest;
import com.talberel.icc.brm.model.v202010.card.BrmCardGenIdResponse;
import com.talberel.icc.brm.model.v202010.person.BrmPersonGenIdRequest;
import com.talberel.icc.brm.model.v202010.person.BrmPersonGenIdResponse;
import com.talberel.icc.exception.ClientException;
import com.talberel.icc.multiinone.Constants;
import com.talberel.icc.multiinone.brm.domain.CardInfo;
import com.talberel.icc.multiinone.brm.domain.PersonBioSignatures;
import com.talberel.icc.multiinone.brm.vo.AddPersonCardRequest;
import com.talberel.icc.multiinone.brm.vo.AddPersonCardResponse;
import com.talberel.icc.multiinone.exception.BusinessException;
import com.talberel.icc.oauth.handle.InitVersionProcessor;
import com.talberel.icc.oauth.http.IccClient;
import com.talberel.icc.oauth.model.v202010.GeneralRequest;
import com.talberel.icc.oauth.model.v202010.GeneralResponse;

import java.util.ArrayList;
import java.util.List;

/**
 * @Description: 新增人员卡片信息
 */
public class AddPersonCardSDK {
    private static final Log logger = LogFactory.get();


    /**
     * 同步人员卡片信息到各个子平台
     * @param request
     * @return
     * @throws ClientException
     */
    public AddPersonCardResponse addPersonAndCards(AddPersonCardRequest request) throws ClientException {
        // Every exception from the steps below is caught in this method, so callers receive
        // failures as a code and message in the returned response, never as a thrown exception.
        try {
            request.valid();
            // The person id is fetched before the upload and the save because the save call sends
            // it as the person's id; if this step fails, no later call is made.
            Long personId = generatePersonId(request);


            // This runs only when a face image is present. The uploaded file's URL becomes one
            // biosignature entry with index 1 and type 3.
            if (request.getPersonInfo().getFaceImage() != null) {
                String path = this.uploadImg(request);
                List<PersonBioSignatures> personBiosignatures = new ArrayList<>();
                PersonBioSignatures personBioSignatures = new PersonBioSignatures();
                personBioSignatures.setIndex(1);
                personBioSignatures.setPath(path);
                personBioSignatures.setType(3);
                personBiosignatures.add(personBioSignatures);
                // The new entry is appended to any caller-supplied list rather than replacing it,
                // and the request object itself is modified.
                if (request.getPersonInfo().getPersonBiosignatures() == null) {
                    request.getPersonInfo().setPersonBiosignatures(personBiosignatures);
                } else {
                    request.getPersonInfo().getPersonBiosignatures().addAll(personBiosignatures);
                }
            }

            // Card ids are written into the request's own CardInfo objects, which is how they
            // reach the cards array sent by addPersonCard, so this call must come before that one.
            generateCardIds(request);
            // The id string returned by the save call is not used; the response carries the person
            // id generated earlier.
            addPersonCard(request, personId);
            AddPersonCardResponse addPersonCardResponse = new AddPersonCardResponse();
            addPersonCardResponse.setPersonId(personId);
            addPersonCardResponse.setErrMsg(Constants.SUCCESS_MSG);
            addPersonCardResponse.setCode(Constants.SUCESS_CODE);
            return addPersonCardResponse;
        } catch (BusinessException bEx) {
            // The BusinessException's code and message are passed through unchanged to the
            // response.
            logger.error("人员卡片同步失败{}", bEx, bEx.getMessage());
            AddPersonCardResponse addPersonCardResponse = new AddPersonCardResponse();
            addPersonCardResponse.setCode(bEx.code);
            addPersonCardResponse.setErrMsg(bEx.msg);
            return addPersonCardResponse;
        } catch (Exception ex) {
            // Any other exception, such as a JSON parsing failure in a reply, is reported as the
            // generic system error code and message.
            logger.error("人员卡片同步异常{}", ex, ex.getMessage());
            AddPersonCardResponse addPersonCardResponse = new AddPersonCardResponse();
            addPersonCardResponse.setCode(Constants.SYSTEMERROR_CODE);
            addPersonCardResponse.setErrMsg(Constants.SYSTEMERROR_MSG);
            return addPersonCardResponse;
        }
    }


    /**
     * 生成人员主键id
     *
     * @param request
     * @return
     * @throws ClientException
     */
    private Long generatePersonId(AddPersonCardRequest request) throws ClientException {

        // Requests a new person id. A failure inside doAction becomes a BusinessException carrying
        // only a message, while a reply that is not successful becomes one carrying the service's
        // own code and message.
        IccClient iccClient = new IccClient(request.getOauthConfigBaseInfo());
        BrmPersonGenIdRequest brmPersonGenIdRequest = new BrmPersonGenIdRequest(request.getOauthConfigBaseInfo().getHttpConfigInfo());
        BrmPersonGenIdResponse brmPersonGenIdResponse = null;
        try {
            brmPersonGenIdResponse = iccClient.doAction(brmPersonGenIdRequest, brmPersonGenIdRequest.getResponseClass());
        } catch (Exception ex) {
            logger.error("生成人员主键id异常{}", ex, ex.getMessage());
            throw new BusinessException("生成人员主键id异常");
        }
        if (!brmPersonGenIdResponse.isSuccess()) {
            logger.error("生成人员主键id失败code:{}-msg:{}", brmPersonGenIdResponse.getCode(), brmPersonGenIdResponse.getErrMsg());
            throw new BusinessException(brmPersonGenIdResponse.getCode(), brmPersonGenIdResponse.getErrMsg());
        }
        return brmPersonGenIdResponse.getData().getId();
    }

    /**
     * 生成卡片主键
     *
     * @param request
     * @throws ClientException
     */
    private void generateCardIds(AddPersonCardRequest request) throws ClientException {
        // A null or empty card list skips id generation. Otherwise one remote call is made per
        // card, in list order, and a failure part way through leaves the earlier cards with their
        // ids already set.
        if (request.getCards() != null && request.getCards().size() > 0) {
            for (CardInfo cardInfo : request.getCards()) {
                cardInfo.setId(generateCardId(request));
            }
        }
    }

    /**
     * 生成卡片主键
     *
     * @param request
     * @return
     * @throws ClientException
     */
    private Long generateCardId(AddPersonCardRequest request) throws ClientException {

        // This follows the same pattern as generatePersonId, with one request made for each card
        // id.
        IccClient iccClient = new IccClient(request.getOauthConfigBaseInfo());
        BrmCardGenIdRequest brmCardGenIdRequest = new BrmCardGenIdRequest(request.getOauthConfigBaseInfo().getHttpConfigInfo());
        BrmCardGenIdResponse brmCardGenIdResponse = null;
        try {
            brmCardGenIdResponse = iccClient.doAction(brmCardGenIdRequest, brmCardGenIdRequest.getResponseClass());
        } catch (Exception ex) {
            logger.error("生成卡片主键id异常{}", ex, ex.getMessage());
            throw new BusinessException("生成人员主键id异常");
        }
        if (!brmCardGenIdResponse.isSuccess()) {
            logger.error("生成卡片主键id失败code:{}-msg:{}", brmCardGenIdResponse.getCode(), brmCardGenIdResponse.getErrMsg());
            throw new BusinessException(brmCardGenIdResponse.getCode(), brmCardGenIdResponse.getErrMsg());
        }
        return brmCardGenIdResponse.getData().getId();
    }

    /**
     * 上传图片
     *
     * @param request
     * @return
     * @throws ClientException
     */
    private String uploadImg(AddPersonCardRequest request) throws ClientException {

        // Returns null without making a call when there is no face image. The only caller already
        // checks this before calling.
        if (request.getPersonInfo().getFaceImage() == null) {
            return null;
        }
        IccClient iccClient = new IccClient(request.getOauthConfigBaseInfo());
        // The version segment of the path is read from a shared map keyed by the host followed by
        // "evo-brm", so that map must hold an entry for this host.
        String url = String.format("/evo-apigw/evo-brm/%s/person/upload/img", InitVersionProcessor.systemVersionMap.get(request.getOauthConfigBaseInfo().getHttpConfigInfo().getHost() + "evo-brm"));
        GeneralRequest generalRequest = new GeneralRequest(request.getOauthConfigBaseInfo().getHttpConfigInfo(),
                url, Method.POST);
        // The image is sent as a form field named file.
        generalRequest.form("file", request.getPersonInfo().getFaceImage());

        GeneralResponse response = null;
        try {
            //请求API
            response = iccClient.doAction(generalRequest, generalRequest.getResponseClass());
        } catch (Exception ex) {
            logger.error("上传照片异常{}", ex, ex.getMessage());
            throw new BusinessException("上传照片异常");
        }

        if (!response.isSuccess()) {
            throw new BusinessException(response.getCode(), response.getErrMsg());
        }
        // The file URL is read from data.fileUrl in the raw JSON result.
        JSONObject jsonObject = JSONUtil.parseObj(response.getResult());
        return jsonObject.getJSONObject("data").getStr("fileUrl");
    }

    /**
     * 添加人员卡片信息
     *
     * @param request
     * @return
     * @throws ClientException
     */
    private String addPersonCard(AddPersonCardRequest request, Long personId) throws ClientException {

        IccClient iccClient = new IccClient(request.getOauthConfigBaseInfo());
        String url = String.format("/evo-apigw/evo-brm/%s/person/subsystem/save-person-all", InitVersionProcessor.systemVersionMap.get(request.getOauthConfigBaseInfo().getHttpConfigInfo().getHost() + "evo-brm"));
        GeneralRequest generalRequest = new GeneralRequest(request.getOauthConfigBaseInfo().getHttpConfigInfo(),
                url, Method.POST);

        GeneralResponse generalResponse = null;
        try {
            // The person info is serialized to JSON, and then id, service and cards are written on
            // top, so these three keys override any same-named fields from the person info.
            JSONObject jsonObject = JSONUtil.parseObj(JSONUtil.toJsonStr(request.getPersonInfo()));
            jsonObject.put("id", personId);
            jsonObject.put("service", Constants.service);
            jsonObject.put("cards", request.getCards());
            generalRequest.setBody(jsonObject.toString());
            generalResponse = iccClient.doAction(generalRequest, generalRequest.getResponseClass());
        } catch (Exception ex) {
            logger.error("新增人员卡片接口异常{}", ex, ex.getMessage());
            throw new BusinessException("新增人员卡片接口异常");
        }

        if (!generalResponse.isSuccess()) {
            logger.error("新增人员卡片失败code:{}-msg:{}", generalResponse.getCode(), generalResponse.getErrMsg());
            throw new BusinessException(generalResponse.getCode(), generalResponse.getErrMsg());
        }
        JSONObject jsonObject = JSONUtil.parseObj(generalResponse.getResult());
        // Returns data.id from the reply as a string.
        return jsonObject.getJSONObject("data").getStr("id");
    }
}
