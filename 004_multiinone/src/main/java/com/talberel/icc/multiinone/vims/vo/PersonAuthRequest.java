/*
 * Bundles what is needed to authorize persons in VIMS: persons and cards to add through BRM, and
 * the parameters for issuing faces and cards to devices. Each conversion method reads one nested
 * holder and builds the matching library request, so a single object can feed the person add, the
 * card add, the face issue and the card issue. The card issue request takes its card list from the
 * same cardInfos used for the card batch add. businessValid checks nothing, so valid() only
 * enforces the oauth config.
 */
package com.talberel.icc.multiinone.vims.vo;

import com.talberel.icc.brm.model.v202010.card.BrmCard;
import com.talberel.icc.brm.model.v202010.card.BrmCardBatchAddRequest;
import com.talberel.icc.brm.model.v202010.person.BrmPersonBatchAddRequest;
import com.talberel.icc.multiinone.vo.BaseRequest;
import com.talberel.icc.vims.model.v202207.auth.CardAuthRequest;
import com.talberel.icc.vims.model.v202207.auth.FaceAuthRequest;

import java.util.List;

/**
 * Vims人员授权请求：人员、卡片，及人脸下发、卡片下发参数
 */
public class PersonAuthRequest extends BaseRequest {

    private PersonInfos personInfos;

    private CardInfos cardInfos;

    private FaceAuthInfo faceAuthInfo;

    private CardAuthInfo cardAuthInfo;

    /**
     * Left empty, so missing persons, cards or device codes show up later as NullPointerException
     * in the conversion methods instead of as a validation error.
     */
    @Override
    public void businessValid() {
    }

    /**
     * 人员批量添加请求
     */
    public BrmPersonBatchAddRequest parseToBrmPersonBatchAddRequest() {
        // Requires personInfos to be set; a null holder throws NullPointerException, while a null
        // list inside it is passed on unchanged.
        BrmPersonBatchAddRequest request = new BrmPersonBatchAddRequest();
        request.setPersonList(personInfos.getPersonList());
        return request;
    }

    /**
     * 卡片批量添加请求
     */
    public BrmCardBatchAddRequest parseToBrmCardBatchAddRequest() {
        BrmCardBatchAddRequest request = new BrmCardBatchAddRequest();
        // Requires cardInfos; the same holder also feeds converToCardAuthRequest.
        request.setCardList(cardInfos.getCardList());
        return request;
    }

    /**
     * 人脸下发请求
     */
    public FaceAuthRequest converToFaceAuthRequest() {
        FaceAuthRequest request = new FaceAuthRequest();
        // Needs faceAuthInfo; the owners and device codes are passed across as given.
        request.setOwners(faceAuthInfo.getOwners());
        request.setDeviceCodes(faceAuthInfo.getDeviceCodes());
        return request;
    }

    /**
     * 卡片下发请求：已添加的卡片
     */
    public CardAuthRequest converToCardAuthRequest() {
        CardAuthRequest request = new CardAuthRequest();
        // Unlike the card batch add, this tolerates a null cardInfos and gives a null card list,
        // but cardAuthInfo must still be set.
        request.setCardList(cardInfos == null ? null : cardInfos.getCardList());
        request.setDeviceCodes(cardAuthInfo.getDeviceCodes());
        return request;
    }

    public PersonInfos getPersonInfos() {
        return personInfos;
    }

    public void setPersonInfos(PersonInfos personInfos) {
        this.personInfos = personInfos;
    }

    public CardInfos getCardInfos() {
        return cardInfos;
    }

    public void setCardInfos(CardInfos cardInfos) {
        this.cardInfos = cardInfos;
    }

    public FaceAuthInfo getFaceAuthInfo() {
        return faceAuthInfo;
    }

    public void setFaceAuthInfo(FaceAuthInfo faceAuthInfo) {
        this.faceAuthInfo = faceAuthInfo;
    }

    public CardAuthInfo getCardAuthInfo() {
        return cardAuthInfo;
    }

    public void setCardAuthInfo(CardAuthInfo cardAuthInfo) {
        this.cardAuthInfo = cardAuthInfo;
    }

    /**
     * 人员列表，id由批量生成填入
     */
    public static class PersonInfos {
        private List<BrmPersonBatchAddRequest.Person> personList;

        public List<BrmPersonBatchAddRequest.Person> getPersonList() {
            return personList;
        }

        public void setPersonList(List<BrmPersonBatchAddRequest.Person> personList) {
            this.personList = personList;
        }
    }

    /**
     * 卡片列表，id由批量生成填入
     */
    public static class CardInfos {
        private List<BrmCard> cardList;

        public List<BrmCard> getCardList() {
            return cardList;
        }

        public void setCardList(List<BrmCard> cardList) {
            this.cardList = cardList;
        }
    }

    /**
     * 人脸下发参数，第i个人脸属于第i个人员
     */
    public static class FaceAuthInfo {
        private List<FaceAuthRequest.Owner> owners;

        /**
         * Target devices for face issuing, kept apart from CardAuthInfo's device codes so that
         * faces and cards can go to different devices.
         */
        private List<String> deviceCodes;

        public List<FaceAuthRequest.Owner> getOwners() {
            return owners;
        }

        public void setOwners(List<FaceAuthRequest.Owner> owners) {
            this.owners = owners;
        }

        public List<String> getDeviceCodes() {
            return deviceCodes;
        }

        public void setDeviceCodes(List<String> deviceCodes) {
            this.deviceCodes = deviceCodes;
        }
    }

    /**
     * 卡片下发参数
     */
    public static class CardAuthInfo {
        /**
         * Holds device codes only; the cards themselves come from the outer cardInfos.
         */
        private List<String> deviceCodes;

        public List<String> getDeviceCodes() {
            return deviceCodes;
        }

        public void setDeviceCodes(List<String> deviceCodes) {
            this.deviceCodes = deviceCodes;
        }
    }
}
