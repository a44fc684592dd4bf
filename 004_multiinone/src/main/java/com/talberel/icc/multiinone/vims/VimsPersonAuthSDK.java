/*
 * Runs a combined person-authorization flow against identity and device services: it optionally
 * adds people in batch, optionally adds cards in batch, then pushes face data and card data.
 * personAuth drives the sequence and stops at the first failed step, turning each step's outcome
 * into a PersonAuthResponse with a code, a message and a success flag. Ids for new people and
 * cards are first requested in batch from id-generation services and written by list position into
 * the request object itself, so the request conversions that follow work on the updated lists.
 * Every remote call carries the request's OAuth configuration, and a new SDK client is created for
 * each call.
 */
package com.talberel.icc.multiinone.vims;

import com.talberel.hutool.log.Log;
import com.talberel.hutool.log.LogFactory;
import com.talberel.icc.brm.model.v202010.SDK.BrmCardBatchAddSDK;
import com.talberel.icc.brm.model.v202010.SDK.BrmCardBatchGenIdSDK;
import com.talberel.icc.brm.model.v202010.SDK.BrmPersonBatchAddSDK;
import com.talberel.icc.brm.model.v202010.SDK.BrmPersonBatchGenIdSDK;
import com.talberel.icc.brm.model.v202010.card.BrmCard;
import com.talberel.icc.brm.model.v202010.card.BrmCardBatchAddRequest;
import com.talberel.icc.brm.model.v202010.card.BrmCardBatchAddResponse;
import com.talberel.icc.brm.model.v202010.card.BrmCardBatchGenIdRequest;
import com.talberel.icc.brm.model.v202010.card.BrmCardBatchGenIdResponse;
import com.talberel.icc.brm.model.v202010.person.BrmPersonBatchAddRequest;
import com.talberel.icc.brm.model.v202010.person.BrmPersonBatchAddResponse;
import com.talberel.icc.brm.model.v202010.person.BrmPersonBatchGenIdRequest;
import com.talberel.icc.brm.model.v202010.person.BrmPersonBatchGenIdResponse;
import com.talberel.icc.common.ParamValidEnum;
import com.talberel.icc.exception.ClientException;
import com.talberel.icc.multiinone.vims.vo.PersonAuthRequest;
import com.talberel.icc.multiinone.vims.vo.PersonAuthResponse;
import com.talberel.icc.oauth.exception.BusinessException;
import com.talberel.icc.oauth.model.v202010.oSDK.OauthParamConstant;
import com.talberel.icc.util.CollectionUtil;
import com.talberel.icc.vims.model.v202207.SDK.CardAuthSDK;
import com.talberel.icc.vims.model.v202207.SDK.FaceAuthSDK;
import com.talberel.icc.vims.model.v202207.auth.CardAuthRequest;
import com.talberel.icc.vims.model.v202207.auth.CardAuthResponse;
import com.talberel.icc.vims.model.v202207.auth.FaceAuthRequest;
import com.talberel.icc.vims.model.v202207.auth.FaceAuthResponse;

import java.util.ArrayList;
import java.util.List;

/***
 *
 * 功能描述：组合接口，Vims人员授权
 *         （人员批量添加、卡片批量添加、人脸下发、卡片下发）
 *
 *
 **/
public class VimsPersonAuthSDK {

    /**
     * Logger obtained once per instance from LogFactory; protected so subclasses log through the
     * same object.
     */
    protected final Log logger = LogFactory.get();

    /***
     * 功能描述：人员下发
     *
     * @param: [personAuthRequest]
     * @return: com.talberel.icc.multiinone.vims.vo.PersonAuthResponse
     **/
    public PersonAuthResponse personAuth(PersonAuthRequest personAuthRequest) {

        // The request is not logged: it carries the client secret and personal data.
        logger.info("VimsPersonAuthSDK,personAuth");

        //卡片下发参数和人脸下发参数不能同时为空
        if (personAuthRequest.getCardAuthInfo() == null && personAuthRequest.getFaceAuthInfo() == null) {
            // Rejected before any service is called, so a request with neither face nor card
            // authorization info creates no people or cards.
            logger.error("Card auth param and person auth param only one can be empty.");
            return new PersonAuthResponse(ParamValidEnum.PARAM_NOT_EMPTY_ERROR.getCode(), "Card auth param and person auth param only one can be empty.", false);
        }

        //如果有人员信息，批量添加人员
        if (null != personAuthRequest.getPersonInfos() && !CollectionUtil.isEmpty(personAuthRequest.getPersonInfos().getPersonList())) {

            //批量添加人员
            BrmPersonBatchAddResponse brmPersonBatchAddResponse = addPerson(personAuthRequest);

            //添加人员失败时直接返回
            if (!brmPersonBatchAddResponse.isSuccess() ||
                    brmPersonBatchAddResponse.getCode() == ParamValidEnum.OAUTH_PARAM_NOT_EMPTY_ERROR.getCode() ||
                    brmPersonBatchAddResponse.getCode() == ParamValidEnum.PARAM_NOT_EMPTY_ERROR.getCode()) {
                // Reached when the add failed, or when the response carries one of the local error
                // codes that addPerson and its helpers use; either code ends the flow even if the
                // success flag were set. Card adding and both authorization steps are skipped.
                return new PersonAuthResponse(brmPersonBatchAddResponse.getCode(), brmPersonBatchAddResponse.getErrMsg(), false);
            }
        }

        //批量添加卡片
        if (null != personAuthRequest.getCardInfos() && !CollectionUtil.isEmpty(personAuthRequest.getCardInfos().getCardList())) {
            // Judged only by the success flag; addCard sets it false on each of its local error
            // paths.
            BrmCardBatchAddResponse brmCardBatchAddResponse = addCard(personAuthRequest);
            if (!brmCardBatchAddResponse.isSuccess()) {
                return new PersonAuthResponse(brmCardBatchAddResponse.getCode(), brmCardBatchAddResponse.getErrMsg(), false);
            }
        }

        //人员或卡批量添加成功后，调图片或卡片下发接口
        return personImageAndCardAuth(personAuthRequest);
    }

    /***
     * 功能描述：身份库用户批量添加
     *
     * @param: [personAuthRequest]
     * @return: com.talberel.icc.brm.model.v202010.person.BrmPersonBatchAddResponse
     **/
    public BrmPersonBatchAddResponse addPerson(PersonAuthRequest personAuthRequest){
        // Fresh response used by the local error paths; it is replaced only when the batch-add
        // call itself returns.
        BrmPersonBatchAddResponse brmPersonBatchAddResponse = new BrmPersonBatchAddResponse();

        List<Long> personIds;
        try {
            // Asks the id service for one id per person in the request.
            personIds = generatePersonIds(personAuthRequest);
        }catch (BusinessException businessException){
            // A failure reported by the id service arrives as a BusinessException and is passed on
            // with the service's code and message.
            brmPersonBatchAddResponse.setCode(businessException.getCode());
            brmPersonBatchAddResponse.setSuccess(false);
            brmPersonBatchAddResponse.setErrMsg(businessException.getErrorMsg());
            return brmPersonBatchAddResponse;
        }
        // An empty list also covers the case where generatePersonIds swallowed a ClientException
        // and returned its initial empty list.
        if (null == personIds || personIds.size() == 0) {
            brmPersonBatchAddResponse.setCode(ParamValidEnum.PARAM_NOT_EMPTY_ERROR.getCode());
            brmPersonBatchAddResponse.setErrMsg("Auto generate person id fail.");
            brmPersonBatchAddResponse.setSuccess(false);
            return brmPersonBatchAddResponse;
        }

        // Writes the ids into the request's person list, and into the matching face owners, by
        // list position; the id list must hold at least as many ids as there are persons.
        setPersonId(personIds, personAuthRequest);

        //调用人员批量添加接口
        try {
            // Converted only after the ids were written in, so the batch-add request is built from
            // the updated person list.
            BrmPersonBatchAddRequest brmPersonBatchAddRequest = personAuthRequest.parseToBrmPersonBatchAddRequest();
            brmPersonBatchAddRequest.setOauthConfigBaseInfo(personAuthRequest.getOauthConfigBaseInfo());
            brmPersonBatchAddResponse = new BrmPersonBatchAddSDK().personBatchAdd(brmPersonBatchAddRequest);
        } catch (Exception e) {
            logger.error("System error");
            e.printStackTrace();

            // Any exception from the conversion or the remote call lands here; the assignment in
            // the try never completed, so the response created at the start of the method is
            // filled with the system error code.
            brmPersonBatchAddResponse.setCode(OauthParamConstant.SYSTEME_RROR.getCode());
            brmPersonBatchAddResponse.setErrMsg("System error");
            brmPersonBatchAddResponse.setSuccess(false);

            return brmPersonBatchAddResponse;
        }

        if (!brmPersonBatchAddResponse.isSuccess()) {
            logger.error("Batch add person fail.");
        }
        logger.info("Batch add person success.");
        // The service's response is returned as is; personAuth decides from its success flag and
        // code whether to continue.
        return brmPersonBatchAddResponse;
    }

    /***
     * 功能描述：通用卡批量添加
     *
     * @param: [personAuthRequest]
     * @return: com.talberel.icc.brm.model.v202010.card.BrmCardBatchAddResponse
     **/
    public BrmCardBatchAddResponse addCard(PersonAuthRequest personAuthRequest){
        BrmCardBatchAddResponse brmCardBatchAddResponse = new BrmCardBatchAddResponse();

        // Repeats the caller's check so the method can be called on its own; an absent or empty
        // card list yields OAUTH_PARAM_NOT_EMPTY_ERROR without any remote call.
        if (null == personAuthRequest.getCardInfos() || CollectionUtil.isEmpty(personAuthRequest.getCardInfos().getCardList())) {
            brmCardBatchAddResponse.setSuccess(false);
            brmCardBatchAddResponse.setCode(ParamValidEnum.OAUTH_PARAM_NOT_EMPTY_ERROR.getCode());
            brmCardBatchAddResponse.setErrMsg("Card info is null, create card fail.");
            return brmCardBatchAddResponse;
        }

        // One id per card; a null or empty result means the id service failed or threw inside
        // generateCardIds.
        List<Long> cardIds = generateCardIds(personAuthRequest);
        if (null == cardIds || cardIds.size() == 0) {
            brmCardBatchAddResponse.setSuccess(false);
            brmCardBatchAddResponse.setCode(ParamValidEnum.PARAM_NOT_EMPTY_ERROR.getCode());
            brmCardBatchAddResponse.setErrMsg("Auto generate person id fail.");
            return brmCardBatchAddResponse;
        }

        // Ids are assigned by position: with two cards and ids [7, 9] the first card gets 7 and
        // the second gets 9. The id list must hold at least as many ids as there are cards.
        for (int i = 0; i < personAuthRequest.getCardInfos().getCardList().size(); i++) {
            personAuthRequest.getCardInfos().getCardList().get(i).setId(cardIds.get(i));
        }

        //批量添加卡片
        try {
            // Converted after the ids are set, so the batch-add request is built from the cards
            // carrying their new ids.
            BrmCardBatchAddRequest brmCardBatchAddRequest = personAuthRequest.parseToBrmCardBatchAddRequest();
            brmCardBatchAddRequest.setOauthConfigBaseInfo(personAuthRequest.getOauthConfigBaseInfo());
            BrmCardBatchAddSDK brmCardBatchAddSDK = new BrmCardBatchAddSDK();
            // A failed add returns the service's own response, with its code and message
            // untouched.
            brmCardBatchAddResponse = brmCardBatchAddSDK.brmBatchCardAdd(brmCardBatchAddRequest);
            if (!brmCardBatchAddResponse.isSuccess()) {
                logger.error("Batch add card fail.");
                return brmCardBatchAddResponse;
            }
            logger.info("Batch add card success.");
        } catch (Exception e) {
            logger.error("System error");
            e.printStackTrace();

            // Any exception from the conversion or the call becomes a system error response built
            // on the object created at the start of the method.
            brmCardBatchAddResponse.setSuccess(false);
            brmCardBatchAddResponse.setCode(OauthParamConstant.SYSTEME_RROR.getCode());
            brmCardBatchAddResponse.setErrMsg("Batch add card fail.");

            return brmCardBatchAddResponse;
        }
        return brmCardBatchAddResponse;
    }

    /***
     * 功能描述：图片和卡片批量下发
     *
     * @param: [personAuthRequest]
     * @return: com.talberel.icc.multiinone.vims.vo.PersonAuthResponse
     **/
    public PersonAuthResponse personImageAndCardAuth(PersonAuthRequest personAuthRequest) {
        // Stays null only if neither branch below runs, which the guard rules out, so a non-null
        // response is always returned.
        PersonAuthResponse personAuthResponse = null;

        // Same check as in personAuth, so direct callers get it too; here the message comes from
        // the enum instead of a fixed string.
        if (personAuthRequest.getCardAuthInfo() == null && personAuthRequest.getFaceAuthInfo() == null) {
            logger.error("Card auth param and person auth param only one can be empty.");
            return new PersonAuthResponse(ParamValidEnum.PARAM_NOT_EMPTY_ERROR.getCode(), ParamValidEnum.PARAM_NOT_EMPTY_ERROR.getErrMsg(), false);
        }

        // Face authorization runs first; if it fails, card authorization is not attempted.
        if (personAuthRequest.getFaceAuthInfo() != null) {
            //下发前休眠5秒
            try {
                // Each authorization step waits 5 seconds first, so a request with both face and
                // card info blocks the calling thread for at least 10 seconds. An interrupt only
                // cuts the wait short, the step still runs and the thread stays interrupted.
                Thread.sleep(5000);
            } catch (Exception e) {
                e.printStackTrace();
                Thread.currentThread().interrupt();
            }

            //图片批量下发
            personAuthResponse = personImageAuth(personAuthRequest);
            // A failed face push ends the flow with the face step's response.
            if (!personAuthResponse.isSuccess()) {
                return personAuthResponse;
            }
        }

        // Runs when card info is present and face authorization either succeeded or was not
        // requested; its response then replaces the face response as the result.
        if (personAuthRequest.getCardAuthInfo() != null) {
            //下发前休眠5秒
            try {
                Thread.sleep(5000);
            } catch (Exception e) {
                e.printStackTrace();
                Thread.currentThread().interrupt();
            }
            personAuthResponse = cardAuth(personAuthRequest);
        }

        // Holds the response of the last step that ran: the card step if it ran, otherwise the
        // face step.
        return personAuthResponse;
    }

    /***
     * 功能描述：批量生成用户id
     *
     * @param: [personAuthRequest]
     * @return: java.util.List<java.lang.Long>
     **/
    public List<Long> generatePersonIds(PersonAuthRequest personAuthRequest) throws BusinessException {
        // This empty list is what the caller receives when a ClientException is caught below.
        List<Long> personIds = new ArrayList<>();
        try {
            // Requests exactly as many ids as there are persons; personInfos and its list must be
            // non-null, which personAuth checks before calling addPerson.
            BrmPersonBatchGenIdRequest brmPersonBatchGenIdRequest = new BrmPersonBatchGenIdRequest(personAuthRequest.getPersonInfos().getPersonList().size());
            brmPersonBatchGenIdRequest.setOauthConfigBaseInfo(personAuthRequest.getOauthConfigBaseInfo());
            BrmPersonBatchGenIdSDK brmPersonBatchGenIdSDK = new BrmPersonBatchGenIdSDK();
            BrmPersonBatchGenIdResponse brmPersonBatchGenIdResponse = brmPersonBatchGenIdSDK.personBatchGenId(brmPersonBatchGenIdRequest);
            if (!brmPersonBatchGenIdResponse.isSuccess()) {
                logger.error("Batch generate person id fail.");
                // Carries the service's code and message so addPerson can copy them into its
                // response.
                throw new BusinessException(brmPersonBatchGenIdResponse.getCode(),brmPersonBatchGenIdResponse.getErrMsg());
            }
            logger.info("Batch generate person id success.");
            personIds = brmPersonBatchGenIdResponse.getData().getIdList();
        } catch (ClientException clientException) {
            logger.error("Batch generate person id fail.");
            clientException.printStackTrace();
        }
        return personIds;
    }

    /***
     * 功能描述：设置人员id
     *          可能存在人员信息和人脸信息数量不一致情况，以人员信息个数为主
     *
     * @param: [personIds, personAuthRequest]
     * @return: void
     **/
    public void setPersonId(List<Long> personIds, PersonAuthRequest personAuthRequest) {
        // Does nothing when either the id list or the person list is null or empty.
        if (!CollectionUtil.isEmpty(personIds) && !CollectionUtil.isEmpty(personAuthRequest.getPersonInfos().getPersonList())) {
            // The loop runs over persons, not over ids or face owners: person i gets personIds[i],
            // and face owner i gets the same id only if such an owner exists. With three persons
            // and two owners, the third person gets its id and no owner is touched for it.
            for (int i = 0; i < personAuthRequest.getPersonInfos().getPersonList().size(); i++) {
                personAuthRequest.getPersonInfos().getPersonList().get(i).setId(personIds.get(i));
                if (personAuthRequest.getFaceAuthInfo() != null
                        && personAuthRequest.getFaceAuthInfo().getOwners() != null
                        && i < personAuthRequest.getFaceAuthInfo().getOwners().size()) {
                    personAuthRequest.getFaceAuthInfo().getOwners().get(i).setId(personIds.get(i));
                }
            }
        }
    }

    /***
     * 功能描述：生成卡片id
     *
     * @param: [personAuthRequest]
     * @return: java.util.List<java.lang.Long>
     **/
    public List<Long> generateCardIds(PersonAuthRequest personAuthRequest) {
        List<Long> cardIds = new ArrayList<>();
        try {
            // Defaults to asking for one id when the card list is empty; addCard rejects that case
            // before calling, so the default only matters for other callers.
            Integer idCount = 1;
            if (!CollectionUtil.isEmpty(personAuthRequest.getCardInfos().getCardList())) {
                idCount = personAuthRequest.getCardInfos().getCardList().size();
            }
            BrmCardBatchGenIdRequest brmCardBatchGenIdRequest = new BrmCardBatchGenIdRequest(idCount);
            brmCardBatchGenIdRequest.setOauthConfigBaseInfo(personAuthRequest.getOauthConfigBaseInfo());
            BrmCardBatchGenIdSDK brmCardBatchGenIdSDK = new BrmCardBatchGenIdSDK();
            BrmCardBatchGenIdResponse brmCardBatchGenIdResponse = brmCardBatchGenIdSDK.brmCardBatchGenId(brmCardBatchGenIdRequest);
            if (!brmCardBatchGenIdResponse.isSuccess()) {
                logger.error("Batch generate card id fail.");
            }
            logger.info("Batch generate card id success.");
            cardIds = brmCardBatchGenIdResponse.getData().getIdList();
        } catch (Exception e) {
            // Catches every exception, including a null cardInfos at the size check, so any
            // failure reaches addCard only as the empty list from the start of the method.
            logger.error("System error");
            e.printStackTrace();
        }
        return cardIds;
    }

    /***
     * 功能描述：创建BrmCard
     *
     * @param: [personAuthRequest]
     * @return: com.talberel.icc.brm.model.v202010.card.BrmCard
     **/
    public BrmCard generateCard(PersonAuthRequest personAuthRequest){
        BrmCard brmCard = null;
        try {
            // 随机生成8位卡号
            String cardNumber = String.valueOf((int) ((Math.random() * 9 + 1) * 10000000));
            // Card type, category, department and validity window are fixed literals; only the
            // card number varies between calls.
            brmCard = BrmCard.builder()
                    .cardNumber(cardNumber)
                    .cardType("1")
                    .category("1")
                    .departmentId(1L)
                    .startDate("2022-01-01 00:00:00")
                    .endDate("2099-01-01 00:00:00")
                    .build();
        } catch (ClientException clientException){
            // Returns null when the builder throws a ClientException.
            logger.error("Auto generate cardId fail.");
            clientException.printStackTrace();
        }
        return brmCard;
    }

    /***
     * 功能描述：卡片下发
     *
     * @param: [personAuthRequest]
     * @return: com.talberel.icc.multiinone.vims.vo.PersonAuthResponse
     **/
    public PersonAuthResponse cardAuth(PersonAuthRequest personAuthRequest) {
        CardAuthSDK cardAuthSDK = new CardAuthSDK();
        // Conversion and the remote call run outside any try, so exceptions from them propagate
        // through personImageAndCardAuth and personAuth to the caller.
        CardAuthRequest cardAuthRequest = personAuthRequest.converToCardAuthRequest();
        cardAuthRequest.setOauthConfigBaseInfo(personAuthRequest.getOauthConfigBaseInfo());
        CardAuthResponse cardAuthResponse = cardAuthSDK.cardAuth(cardAuthRequest);
        if (!cardAuthResponse.isSuccess()) {
            logger.info("Card batch auth fail.");
            // On failure the service's code is kept but its message is replaced by a fixed one,
            // unlike personImageAuth, which passes the service message through.
            return new PersonAuthResponse(cardAuthResponse.getCode(), "Card batch auth fail.", false);
        }
        logger.info("Card batch auth success.");

        // The success flag here is always true, since the failure case returned above.
        return new PersonAuthResponse(cardAuthResponse.getCode(),
                cardAuthResponse.getErrMsg(),
                cardAuthResponse.isSuccess());
    }

    /***
     * 功能描述：图片下发
     *
     * @param: [personAuthRequest]
     * @return: com.talberel.icc.multiinone.vims.vo.PersonAuthResponse
     **/
    public PersonAuthResponse personImageAuth(PersonAuthRequest personAuthRequest) {
        FaceAuthSDK faceAuthSDK = new FaceAuthSDK();
        // Same flow as cardAuth: exceptions propagate to the caller, and on failure both the
        // service's code and its message are passed through.
        FaceAuthRequest faceAuthRequest = personAuthRequest.converToFaceAuthRequest();
        faceAuthRequest.setOauthConfigBaseInfo(personAuthRequest.getOauthConfigBaseInfo());
        FaceAuthResponse faceAuthResponse = faceAuthSDK.faceAuth(faceAuthRequest);
        if (!faceAuthResponse.isSuccess()) {
            logger.info("Person face auth fail.");
            return new PersonAuthResponse(faceAuthResponse.getCode(), faceAuthResponse.getErrMsg(), false);
        }
        logger.info("Person face auth success.");
        return new PersonAuthResponse(faceAuthResponse.getCode(), faceAuthResponse.getErrMsg(), faceAuthResponse.isSuccess());
    }

}
