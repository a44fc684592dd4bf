/*
 * Resolves playback stream addresses for recorded video through IccClient POST calls. Each public
 * entry point validates its request and posts a query for matching record entries. It then posts
 * one stream request per record and stores that record's URL list back on the same RecordInfo
 * object, so the returned list both describes the records and carries their addresses. Common
 * playback yields HLS or RTSP addresses, while alarm playback yields RTSP only. Helpers signal
 * trouble by throwing BusinessException, and the two public methods turn that, or any other
 * exception, into a code and message on PlayBackResponse instead of throwing.
 */
package com.talberel.icc.multiinone.admin;

import com.talberel.hutool.http.Method;
import com.talberel.hutool.json.JSONArray;
import com.talberel.hutool.json.JSONObject;
import com.talberel.hutool.json.JSONUtil;
import com.talberel.hutool.log.Log;
import com.talberel.hutool.log.LogFactory;
import com.talberel.icc.admin.enums.PlayBackFormatEnum;
import com.talberel.icc.admin.enums.RecordSourceEnum;
import com.talberel.icc.admin.enums.RecordTypeEnum;
import com.talberel.icc.admin.enums.SSRecordTypeEnum;
import com.talberel.icc.common.ParamValidEnum;
import com.talberel.icc.exception.ClientException;
import com.talberel.icc.multiinone.Constants;
import com.talberel.icc.multiinone.admin.constant.AdminConstant;
import com.talberel.icc.multiinone.admin.domain.RecordInfo;
import com.talberel.icc.multiinone.admin.vo.AlarmPlayBackRequest;
import com.talberel.icc.multiinone.admin.vo.CommonPlayBackRequest;
import com.talberel.icc.multiinone.admin.vo.PlayBackResponse;
import com.talberel.icc.multiinone.exception.BusinessException;
import com.talberel.icc.multiinone.utils.StringUtils;
import com.talberel.icc.oauth.http.IccClient;
import com.talberel.icc.oauth.model.v202010.GeneralRequest;
import com.talberel.icc.oauth.model.v202010.GeneralResponse;
import com.talberel.icc.oauth.model.v202010.OauthConfigBaseInfo;
import com.talberel.icc.util.CollectionUtil;

import java.text.DateFormat;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.List;

/**
 * 回放接口
 */
public class PlayBackSDK {

    /**
     * Taken from the hutool log factory once per instance and shared by every method for info and
     * error logging.
     */
    private final Log logger = LogFactory.get();

    /**
     * Format templates with eight %s slots each, filled in order: host, then the two halves of a
     * channel id rejoined around the literal $ after cameraid, then substream, record type, total
     * length and the begin and end times. Center and device variants differ only in the path
     * segment, and http and https variants only in scheme and fixed port.
     */
    private final  String httpCenterHlsTemplate = "http://%s:7086/vod/center/cameraid/%s$%s/substream/%s/recordtype/%s/totallength/%s/begintime/%s/endtime/%s.m3u8";
    private final  String httpsCenterHlsTemplate = "https://%s:7096/vod/center/cameraid/%s$%s/substream/%s/recordtype/%s/totallength/%s/begintime/%s/endtime/%s.m3u8";
    private final  String httpDeviceHlsTemplate = "http://%s:7086/vod/device/cameraid/%s$%s/substream/%s/recordtype/%s/totallength/%s/begintime/%s/endtime/%s.m3u8";
    private final  String httpsDeviceHlsTemplate = "https://%s:7096/vod/device/cameraid/%s$%s/substream/%s/recordtype/%s/totallength/%s/begintime/%s/endtime/%s.m3u8";
    /**
     * The RTSP template takes a type slot where the HLS ones take totallength, so its arguments
     * follow a different order after substream.
     */
    private final String rtspTemplate="rtsp://%s:9090/dss/playback/param?cameraid=%s$%s&substream=%s&type=%s&recordType=%s&begintime=%s&endtime=%s";

    /**
     * 获取常规回放地址
     */
    public PlayBackResponse  getCommonPlayBackUrl(CommonPlayBackRequest request){
        // Logs the request as JSON with oauthConfigBaseInfo blanked on that JSON object only,
        // which keeps the connection configuration out of the log and leaves the request itself
        // untouched.
        logger.info("PlayBackSDK,getCommonPlayBackUrl,param:{}",new JSONObject(request).set("oauthConfigBaseInfo", null).toJSONString(0));
        // Created before the try so that every exit, including both catch blocks, returns this
        // same object with a code and message set.
        PlayBackResponse playBackResponse = new PlayBackResponse();
        try {
            // 轻校验参数合法性
            request.valid();
            //查询录像信息
           List<RecordInfo> list = queryCommonPlayBackInfo(request);
            //如果录像信息返回为空
            if(CollectionUtil.isEmpty(list)){
                // A null list and an empty list both land here, before any stream request is made.
                logger.info("No general recording information found.");
                playBackResponse.setCode(ParamValidEnum.PARAM_NOT_EMPTY_ERROR.getCode());
                playBackResponse.setErrMsg("No general recording information found.");
                // An empty result is not a success: it carries the not-empty error code.
                playBackResponse.setSuccess(false);
                return playBackResponse;
            }
            //公共视频回放
            if(PlayBackFormatEnum.HLS.getCode().equals(request.getType())){
               // The records are filled in place with their HLS addresses, and that same list
               // becomes the response's URL list.
               playBackResponse.setUrlList(getCommonHlsUrlList(list,request));
            }else {
               // Any type value other than the HLS code, not only an RTSP code, falls through to
               // this branch.
               playBackResponse.setUrlList(getCommonRTSPUrlList(list,request));
            }
            // Success code and message are set only after the URL list is built; a
            // BusinessException thrown inside any helper skips both lines.
            playBackResponse.setCode(Constants.SUCESS_CODE);
            playBackResponse.setErrMsg(Constants.SUCCESS_MSG);
        } catch (BusinessException exception){
            // Helper failures arrive here carrying either the platform's own code and message or
            // the generic message of the helper that threw.
            logger.error("Failed to get playback stream,URL:{}.",exception,exception.getMessage());
            playBackResponse.setCode(exception.getCode());
            playBackResponse.setErrMsg(exception.getMsg());
        }catch (Exception e){
            // Any other exception is reported with the generic system error code and message, with
            // no URL list set.
            logger.error("An exception occurred while getting the playback stream,errorMsg:{}",e,e.getMessage());
            playBackResponse.setErrMsg(Constants.SYSTEMERROR_MSG);
            playBackResponse.setCode(Constants.SYSTEMERROR_CODE);
        }
        return playBackResponse;
    }


    /**
     * 获取告警回放地址
     */
    public PlayBackResponse getAlarmPlayBackUrl(AlarmPlayBackRequest request){
        logger.info("PlayBackSDK,getAlarmPlayBackUrl,param:{}",new JSONObject(request).set("oauthConfigBaseInfo", null).toJSONString(0));
        PlayBackResponse playBackResponse = new PlayBackResponse();
        // HLS is rejected before validation and before any remote call, and this early return sets
        // only the code and message.
        if(PlayBackFormatEnum.HLS.getCode().equals(request.getType())){
            logger.info("HLS does not support alarm video playback.");
            playBackResponse.setCode(ParamValidEnum.PARAM_FORMAT_ERROR.getCode());
            playBackResponse.setErrMsg("HLS does not support alarm video playback.");
            return playBackResponse;
        }
        try {
            // 轻校验参数合法性
            request.valid();
            //查询录像信息
           List<RecordInfo> list = queryAlarmPlayBackInfo(request);
            //录像信息为空
            if(CollectionUtil.isEmpty(list)){
                // Unlike the common path, this empty-result return sets code and message but does
                // not call setSuccess.
                logger.info("No alarm recording information found.");
                playBackResponse.setCode(ParamValidEnum.PARAM_NOT_EMPTY_ERROR.getCode());
                playBackResponse.setErrMsg("No alarm recording information found.");
                return playBackResponse;
            }
            // The type was already checked not to be HLS, so only RTSP-style addresses are built
            // here.
            playBackResponse.setUrlList(getAlarmRTSPUrlList(list,request));
            playBackResponse.setCode(Constants.SUCESS_CODE);
            playBackResponse.setErrMsg(Constants.SUCCESS_MSG);
        } catch (BusinessException exception){
            logger.error("Failed to get playback stream,errorMsg:{}.",exception,exception.getMessage());
            playBackResponse.setCode(exception.getCode());
            playBackResponse.setErrMsg(exception.getMessage());
        }catch (Exception e){
            logger.error("Get playback stream URL exception,errorMsg:{}.",e,e.getMessage());
            playBackResponse.setErrMsg(Constants.SYSTEMERROR_MSG);
            playBackResponse.setCode(Constants.SYSTEMERROR_CODE);
        }
        return playBackResponse;
    }


    /**
     * 查询常规回放记录
     */
    private List<RecordInfo> queryCommonPlayBackInfo(CommonPlayBackRequest request) throws ClientException {
        // A fresh client is built for each call from the request's OAuth configuration, and the
        // same configuration supplies the HTTP settings for the POST to the record query endpoint.
        IccClient client = new IccClient(request.getOauthConfigBaseInfo());
        String url = AdminConstant.PLAY_INFO_GET;
        GeneralRequest commonRequest = new GeneralRequest(request.getOauthConfigBaseInfo().getHttpConfigInfo(),url, Method.POST);
        GeneralResponse commonResponse = null;
        // Input times must match yyyy-MM-dd HH:mm:ss and are read in the JVM's default time zone;
        // text that does not match throws ParseException inside the try below, which then becomes
        // a BusinessException.
        DateFormat format = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss");
        try {
            JSONObject object = new JSONObject();
            JSONObject params = new JSONObject();
            params.put("channelId", request.getChannelId());
            // Milliseconds are divided by 1000 to give epoch seconds, with no loss because the
            // pattern holds whole seconds; a start of 10:00:00 and an end of 10:30:00 on the same
            // day give values 1800 apart.
            params.put("startTime",format.parse(request.getStartTime()).getTime()/1000L);
            params.put("endTime",format.parse(request.getEndTime()).getTime()/1000L);
            params.put("recordSource",request.getRecordSource());
            // Stream type and record type are sent as the fixed strings shown; only channel, time
            // range and record source come from the caller.
            params.put("streamType","0");
            params.put("recordType","0");
            // Parameters are wrapped under a data key, the body shape used by every POST in this
            // class.
            object.put("data",params);
            commonRequest.setBody(object.toString());
            commonResponse = client.doAction(commonRequest,commonRequest.getResponseClass());
        } catch (Exception e) {
            logger.error("An exception occurs when obtaining common play back information,errorMsg:{}.",e,e.getMessage());
            throw new BusinessException("An exception occurs when obtaining common play back information.");
        }
        // A null code passes this check, so only a non-null code other than the success code
        // counts as failure.
        if(commonResponse.getCode() != null && !commonResponse.getCode().equals(Constants.SUCESS_CODE)){
            logger.error("An exception occurs when obtaining common play back information,code:{},errorMsg:{}.",commonResponse.getCode(),commonResponse.getErrMsg());
            throw new BusinessException(commonResponse.getCode(),commonResponse.getErrMsg());
        }
        // Missing data or a missing records array yields an empty list rather than an error, which
        // the caller reports as no recording found.
        JSONObject jsonObject = JSONUtil.parseObj(commonResponse.getResult());
        if(jsonObject.getJSONObject("data") == null){
            return new ArrayList<>();
        }
        JSONArray jsonArray = jsonObject.getJSONObject("data").getJSONArray("records");
        if(jsonArray == null){
            return new ArrayList<>();
        }
        // Each element of the records array is converted to a RecordInfo bean by hutool.
        return jsonArray.toList(RecordInfo.class);
    }


    /**
     * 查询告警回放记录
     */
    private List<RecordInfo> queryAlarmPlayBackInfo(AlarmPlayBackRequest request)  throws ClientException,BusinessException{
        // Follows the same flow as the common query, but the alarm record endpoint is asked only
        // for alarmCode, with no channel or time range.
        IccClient client = new IccClient(request.getOauthConfigBaseInfo());
        String url = AdminConstant.AlARM_RECORD_GET;
        GeneralRequest alarmRequest = new GeneralRequest(request.getOauthConfigBaseInfo().getHttpConfigInfo(),url, Method.POST);
        GeneralResponse alarmResponse = null;
        try {
            JSONObject object = new JSONObject();
            JSONObject params = new JSONObject();
            params.put("alarmCode",request.getAlarmCode());
            object.put("data",params);
            alarmRequest.setBody(object.toString());
            alarmResponse = client.doAction(alarmRequest,alarmRequest.getResponseClass());
        } catch (Exception e) {
            logger.error("An exception occurs when obtaining alarm play back information,errorMsg:{}.",e,e.getMessage());
                throw new BusinessException("An exception occurs when obtaining alarm play back information.");
        }
        // Same rule as the common query: a null code is accepted.
        if(alarmResponse.getCode()!= null && !alarmResponse.getCode().equals(Constants.SUCESS_CODE)){
            logger.error("An exception occurs when obtaining alarm play back information,code:{},errorMsg:{}",alarmResponse.getCode(),alarmResponse.getErrMsg());
            throw new BusinessException(alarmResponse.getCode(),alarmResponse.getErrMsg());
        }
        JSONObject jsonObject = JSONUtil.parseObj(alarmResponse.getResult());
        if(jsonObject.getJSONObject("data") == null){
            return new ArrayList<>();
        }
        JSONArray jsonArray = jsonObject.getJSONObject("data").getJSONArray("records");
        if(jsonArray == null){
            return new ArrayList<>();
        }
        return jsonArray.toList(RecordInfo.class);
    }


    /**
     * 按时间回放获取流接口
     */
    private List<String> startPlaybackByTime(RecordInfo recordInfo, OauthConfigBaseInfo oauthConfigBaseInfo) throws ClientException{
        // Posts the record's own channel, time range, source and stream type to the by-time
        // playback endpoint, with recordType fixed to the string 0.
        IccClient client = new IccClient(oauthConfigBaseInfo);
        String url = AdminConstant.PLAY_BACK_BY_TIME;
        GeneralRequest timeRequest = new GeneralRequest(oauthConfigBaseInfo.getHttpConfigInfo(),url, Method.POST);
        GeneralResponse timeResponse = null;
       try {
           JSONObject object = new JSONObject();
           JSONObject params = new JSONObject();
           params.put("channelId",recordInfo.getChannelId());
           params.put("startTime",recordInfo.getStartTime());
           params.put("endTime",recordInfo.getEndTime());
           params.put("recordSource",recordInfo.getRecordSource());
           params.put("streamType",recordInfo.getStreamType());
           params.put("recordType","0");
           object.put("data",params);
           timeRequest.setBody(object.toString());
           timeResponse = client.doAction(timeRequest,timeRequest.getResponseClass());
       }catch (Exception e){
           logger.error("按时间回放获取流地址接口异常{}",e,e.getMessage());
           throw new BusinessException("按时间回放获取流地址接口异常");
       }
        // The success code is the receiver here, so a null code counts as failure, unlike in the
        // two record queries.
        if(!Constants.SUCESS_CODE.equals(timeResponse.getCode())){
            logger.error("按时间回放获取流地址接口失败code:{}-msg:{}",timeResponse.getCode(),timeResponse.getErrMsg());
            throw new BusinessException(timeResponse.getCode(),timeResponse.getErrMsg());
        }
        JSONObject jsonObject = JSONUtil.parseObj(timeResponse.getResult());
        // A response without data gives an empty list, whereas the by-file variant throws in the
        // same case.
        if(jsonObject.getJSONObject("data") == null){
            return new ArrayList<>();
        }
        String rtspUrls =  jsonObject.getJSONObject("data").getStr("url");
        String token = jsonObject.getJSONObject("data").getStr("token");
        // 拆分多个流地址
        String[] rtspUrlArr = rtspUrls.split("\\|");
        List<String> list = new ArrayList<>();
        // String.split never returns null and, because trailing empty strings are dropped, returns
        // zero elements only when the text is all separators: || gives length 0, while a|b gives
        // two entries.
        if(rtspUrlArr == null || rtspUrlArr.length==0){
            return new ArrayList<String>();
        }
        for (String item : rtspUrlArr) {
            // The token is appended as it comes, so a|b with token t becomes a?token=t and
            // b?token=t.
            list.add(item + "?token=" + token);
        }
        return list;
    }

    /**
     * 按录像文件回放获取流接口
     */
    private List<String> startPlaybackByFile(RecordInfo recordInfo, OauthConfigBaseInfo oauthConfigBaseInfo) throws ClientException{
        // Besides the by-time fields, the by-file request names the exact recording through
        // fileName, ssId, diskId and streamId, and passes the record's own record type.
        IccClient client = new IccClient(oauthConfigBaseInfo);
        String url = AdminConstant.PLAY_BACK_BY_FILE;
        GeneralRequest fileRequest = new GeneralRequest(oauthConfigBaseInfo.getHttpConfigInfo(),url, Method.POST);
        GeneralResponse fileResponse = null;
       try {
           JSONObject object = new JSONObject();
           JSONObject params = new JSONObject();
           params.put("channelId",recordInfo.getChannelId());
           params.put("startTime",recordInfo.getStartTime());
           params.put("endTime",recordInfo.getEndTime());
           params.put("recordSource",recordInfo.getRecordSource());
           params.put("streamType",recordInfo.getStreamType());
           params.put("fileName",recordInfo.getRecordName());
           params.put("recordType",recordInfo.getRecordType());
           params.put("ssId",recordInfo.getSsId());
           params.put("diskId",recordInfo.getDiskId());
           params.put("streamId",recordInfo.getStreamId());
           object.put("data",params);
           fileRequest.setBody(object.toString());
           fileResponse = client.doAction(fileRequest,fileRequest.getResponseClass());
       }catch (Exception e){
           logger.error("按文件回放获取流地址接口异常{}",e,e.getMessage());
            throw new BusinessException("按文件回放获取流地址接口异常");
       }
        if(!Constants.SUCESS_CODE.equals(fileResponse.getCode())){
            logger.error("按文件回放获取流地址接口失败code:{}-msg:{}",fileResponse.getCode(),fileResponse.getErrMsg());
            throw new BusinessException(fileResponse.getCode(),fileResponse.getErrMsg());
        }
        JSONObject jsonObject = JSONUtil.parseObj(fileResponse.getResult());
        if(jsonObject.getJSONObject("data") == null){
            // Missing data is an error here rather than an empty list.
            throw  new BusinessException("获取RTSP流地址为空");
        }
        String rtspUrls =  jsonObject.getJSONObject("data").getStr("url");
        String token = jsonObject.getJSONObject("data").getStr("token");
        // 拆分多个流地址
        String[] rtspUrlArr = rtspUrls.split("\\|");
        List<String> list = new ArrayList<>();
        if(rtspUrlArr == null || rtspUrlArr.length==0){
            // An all-separator url string likewise throws instead of returning nothing.
            throw  new BusinessException("获取RTSP流地址为空");
        }
        for (String item : rtspUrlArr) {
            list.add(item + "?token=" + token);
        }
        return list;
    }


    /**
     * 遍历录像列表并返回HLS回放录像信息
     */
    private List<RecordInfo> getHlsUrlList(List<RecordInfo> urlList,OauthConfigBaseInfo oauthConfigBaseInfo){
        // Both branches add every record, so the result holds the same records in the same order
        // as urlList.
        List<RecordInfo> list = new ArrayList<>();
        String host = oauthConfigBaseInfo.getHttpConfigInfo().getHost();
        String[] arr = null;
        String recordType = null;
        Long totalLength = 0L;
        for (RecordInfo recordInfo : urlList) {
            // The \\$ escape matters because an unescaped $ is a regex end anchor in split; an id
            // like a$b splits into a and b.
            arr = recordInfo.getChannelId().split("\\$");
            // The length is end minus start, so a start of 3600 and an end of 5400 give 1800.
            totalLength = recordInfo.getEndTime() - recordInfo.getStartTime() ;
            // Service-sourced records map alarm to RecordTypeEnum.OTHER and time or remote to
            // COMMON; a record type matching none of the three leaves recordType holding the
            // previous record's value.
            if(RecordSourceEnum.SERVICE.getCode().equals(recordInfo.getRecordSource())){
                if(SSRecordTypeEnum.ALARM.getCode().equals(recordInfo.getRecordType())){
                    recordType =  RecordTypeEnum.OTHER.getCode();
                }else if(SSRecordTypeEnum.TIME.getCode().equals(recordInfo.getRecordType())){
                    recordType =  RecordTypeEnum.COMMON.getCode();
                }else if(SSRecordTypeEnum.REMOTE.getCode().equals(recordInfo.getRecordType())){
                    recordType =  RecordTypeEnum.COMMON.getCode();
                }
                list.add(recordInfo);
            }else{
                // Records from any other source map alarm, time and remote to the literal strings
                // 2, 6 and 3 instead of enum codes.
                if(SSRecordTypeEnum.ALARM.getCode().equals(recordInfo.getRecordType())){
                    recordType = "2";
                }else if(SSRecordTypeEnum.TIME.getCode().equals(recordInfo.getRecordType())){
                    recordType = "6";
                }else if(SSRecordTypeEnum.REMOTE.getCode().equals(recordInfo.getRecordType())){
                    recordType = "3";
                }
                list.add(recordInfo);
            }
        }
        return list;
    }

    /**
     * 遍历录像列表并返回RTSP回放录像信息
     */
    private List<RecordInfo> getRTSPUrlList(List<RecordInfo> list,OauthConfigBaseInfo oauthConfigBaseInfo) throws  ClientException{
        // Copies every record into the result in order. Device-sourced records are added as they
        // are; for the rest, a record type is chosen, with alarm mapped to the string 2 and time
        // or remote mapped to RecordTypeEnum.COMMON.
        List<RecordInfo> urlList = new ArrayList<>();
        String host = oauthConfigBaseInfo.getHttpConfigInfo().getHost();
        String[] arr = null;
        String recordType = null;
        for (RecordInfo recordInfo : list) {
            arr = recordInfo.getChannelId().split("\\$");
            if(RecordSourceEnum.DEVICE.getCode().equals(recordInfo.getRecordSource())){
                urlList.add(recordInfo);
            }else{
                urlList.add(recordInfo);
                if(SSRecordTypeEnum.ALARM.getCode().equals(recordInfo.getRecordType())){
                    recordType = "2";
                }else if(SSRecordTypeEnum.TIME.getCode().equals(recordInfo.getRecordType())){
                    recordType = RecordTypeEnum.COMMON.getCode();
                }else if(SSRecordTypeEnum.REMOTE.getCode().equals(recordInfo.getRecordType())){
                    recordType = RecordTypeEnum.COMMON.getCode();
                }
            }
        }
        return urlList;
    }

    /**
     * 获取常规HLS回放地址
     */
    private List<RecordInfo> getCommonHlsUrlList(List<RecordInfo> list,CommonPlayBackRequest request) throws  ClientException,BusinessException{
        // A null or empty list is returned as given, without any remote call, so null stays null.
        if(CollectionUtil.isEmpty(list)){
            logger.info("Hls play back record is empty.");
            return list;
        }
        // Sends one POST per record to the HLS/RTMP address endpoint. The first record that fails
        // ends the loop with a BusinessException, and records before it have already been updated
        // in place.
        for (RecordInfo recordInfo : list) {
            IccClient client = new IccClient(request.getOauthConfigBaseInfo());
            String url = AdminConstant.HLS_RTMP_STRREAM_ADDRESS_GET;
            GeneralRequest commonHlsRequest = new GeneralRequest(request.getOauthConfigBaseInfo().getHttpConfigInfo(),url, Method.POST);
            GeneralResponse commonHlsResponse = null;
            SimpleDateFormat formatter = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss");
            try {
                JSONObject object = new JSONObject();
                JSONObject params = new JSONObject();
                // Channel and record source come from the request rather than the record, so every
                // record is looked up on the request's channel.
                params.put("channelId", request.getChannelId());
                // The record's epoch seconds are multiplied by 1000 and formatted in the default
                // time zone as yyyy-MM-dd HH:mm:ss. Parsing and reformatting that text gives back
                // the same string, so a record starting 1800 seconds after another prints a time
                // 30 minutes later.
                params.put("beginTime",formatter.format(formatter.parse(formatter.format(recordInfo.getStartTime()*1000)) ));
                params.put("endTime",formatter.format(formatter.parse(formatter.format(recordInfo.getEndTime()*1000))));
                params.put("recordSource",request.getRecordSource());
                // recordType is sent here as the string 1, unlike the string 0 used by the RTSP
                // requests.
                params.put("recordType","1");
                params.put("streamType",recordInfo.getStreamType());
                // type carries the caller's format code, which on this path is always the HLS
                // code.
                params.put("type",request.getType());
                object.put("data",params);
                commonHlsRequest.body(object.toString());
                commonHlsResponse = client.doAction(commonHlsRequest,commonHlsRequest.getResponseClass());
            } catch (Exception e) {
                logger.error("Acquire HLS/RTMP stream address fail.errorMsg:{}.",e,e.getMessage());
                throw new  BusinessException("Acquire HLS/RTMP stream address fail.");
            }
            // The success code is the receiver, so a null code also fails here.
            if(!Constants.SUCESS_CODE.equals(commonHlsResponse.getCode())){
                logger.error("Acquire HLS/RTMP stream address fail,code:{},errorMsg:{}.",commonHlsResponse.getCode(),commonHlsResponse.getErrMsg());
                throw new BusinessException(commonHlsResponse.getCode(),commonHlsResponse.getErrMsg());
            }
            JSONObject jsonObject = JSONUtil.parseObj(commonHlsResponse.getResult());
            if(jsonObject.getJSONObject("data") == null){
               // Missing data, or a url made only of separators, throws with the response's own
               // code and a fixed message, and the caller reports that code.
               throw new BusinessException(commonHlsResponse.getCode(),"The obtained HLS/RTMP address is empty.");
            }
            String rtspUrls =  jsonObject.getJSONObject("data").getStr("url");
            String token = jsonObject.getJSONObject("data").getStr("token");
            // 拆分多个流地址
            String[] rtspUrlArr = rtspUrls.split("\\|");
            if(rtspUrlArr == null || rtspUrlArr.length==0){
                throw  new BusinessException(commonHlsResponse.getCode(),"The obtained HLS/RTMP address is empty.");
            }
            List<String> urls = new ArrayList<>();
            for (int i = 0; i < rtspUrlArr.length; i++) {
                // The token is appended only when it is non-empty: with token t, a|b becomes
                // a?token=t and b?token=t, and with an empty token the addresses stay bare.
                if(!StringUtils.isEmpty(token)){
                    urls.add(rtspUrlArr[i]+"?token="+token);
                }else{
                    urls.add(rtspUrlArr[i]);
                }
            }
            // The list is stored on the record itself, and the method returns the same list object
            // it was given.
            recordInfo.setRtspUrl(urls);
        }
        return list;
    }


    /**
     * 获取常规RTSP回放地址
     */
    private List<RecordInfo> getCommonRTSPUrlList(List<RecordInfo> list,CommonPlayBackRequest request) throws  ClientException,BusinessException{
        if(CollectionUtil.isEmpty(list)){
            logger.info("RTSP play back record is empty.");
            return list;
        }
        for (RecordInfo recordInfo : list) {
            // The endpoint is chosen per record: device-sourced records use the by-time endpoint,
            // and every other source uses the by-file endpoint.
            String url = AdminConstant.PLAY_BACK_BY_FILE;
            if(RecordSourceEnum.DEVICE.getCode().equals(recordInfo.getRecordSource())){
                url = AdminConstant.PLAY_BACK_BY_TIME;
            }
            IccClient client = new IccClient(request.getOauthConfigBaseInfo());
            GeneralRequest rtspRequest = new GeneralRequest(request.getOauthConfigBaseInfo().getHttpConfigInfo(),url, Method.POST);
            GeneralResponse rtspResponse = null;
            SimpleDateFormat formatter = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss");
            try {
                JSONObject object = new JSONObject();
                JSONObject params = new JSONObject();
                // Channel and record source come from the request even though the endpoint above
                // follows the record's source; start and end are the record's epoch seconds, sent
                // as numbers.
                params.put("channelId", request.getChannelId());
                params.put("startTime",recordInfo.getStartTime());
                params.put("endTime",recordInfo.getEndTime());
                params.put("recordSource",request.getRecordSource());
                // Record type and stream type are fixed to the string 0 for both endpoints.
                params.put("recordType","0");
                params.put("streamType","0");
                // ssId, streamId and type are sent for every record not sourced from a device,
                // matching the file endpoint chosen above for that record.
                if (!RecordSourceEnum.DEVICE.getCode().equals(recordInfo.getRecordSource())){
                    params.put("ssId",recordInfo.getSsId());
                    params.put("streamId",recordInfo.getStreamId());
                    params.put("type",request.getType());
                }
                object.put("data",params);
                rtspRequest.setBody(object.toString());
                rtspResponse = client.doAction(rtspRequest,rtspRequest.getResponseClass());
            } catch (Exception e) {
                logger.error("Acquire RTSP stream address fail,errorMsg:{}.",e,e.getMessage());
                throw new  BusinessException("Acquire RTSP stream address fail.");
            }
            if(!Constants.SUCESS_CODE.equals(rtspResponse.getCode())){
                logger.error("Acquire RTSP stream address fail,code:{},errorMsg:{}.",rtspResponse.getCode(),rtspResponse.getErrMsg());
                throw new BusinessException(rtspResponse.getCode(),rtspResponse.getErrMsg());
            }
            JSONObject jsonObject = JSONUtil.parseObj(rtspResponse.getResult());
            // A failure on any record ends the loop, and records already processed keep their URL
            // lists.
            if(jsonObject.getJSONObject("data") == null){
                throw   new BusinessException(rtspResponse.getCode(),"RTSP stream address is empty.");
            }
           String rtspUrls =  jsonObject.getJSONObject("data").getStr("url");
            String token = jsonObject.getJSONObject("data").getStr("token");
           // 拆分多个流地址
            String[] rtspUrlArr = rtspUrls.split("\\|");
            if(rtspUrlArr == null || rtspUrlArr.length==0){
                throw  new BusinessException(rtspResponse.getCode(),"RTSP stream address is empty.");
            }
            List<String> urls = new ArrayList<>();
            for (int i = 0; i < rtspUrlArr.length; i++) {
                if(!StringUtils.isEmpty(token)){
                    urls.add(rtspUrlArr[i]+"?token="+token);
                }else{
                    urls.add(rtspUrlArr[i]);
                }
            }
            // Each record ends up with its own URL list, holding one entry per address split from
            // its response.
            recordInfo.setRtspUrl(urls);
        }
        return list;
    }

    /**
     * 获取告警回放RTSP地址
     */
    private List<RecordInfo> getAlarmRTSPUrlList(List<RecordInfo> list, AlarmPlayBackRequest request) throws  ClientException,BusinessException{
        // Mirrors the common RTSP builder, but takes channel, time range and source from each
        // record, because alarm records are found by alarm code rather than by a channel the
        // caller gives.
        if(CollectionUtil.isEmpty(list)){
            logger.info("RTSP play back record is empty.");
            return list;
        }
        for (RecordInfo recordInfo : list) {
            String url = AdminConstant.PLAY_BACK_BY_FILE;
            if(RecordSourceEnum.DEVICE.getCode().equals(recordInfo.getRecordSource())){
                url = AdminConstant.PLAY_BACK_BY_TIME;
            }
            IccClient client = new IccClient(request.getOauthConfigBaseInfo());
            GeneralRequest rtspRequest = new GeneralRequest(request.getOauthConfigBaseInfo().getHttpConfigInfo(),url, Method.POST);
            GeneralResponse rtspResponse = null;
            try {
                JSONObject object = new JSONObject();
                JSONObject params = new JSONObject();
                params.put("channelId", recordInfo.getChannelId());
                params.put("startTime",recordInfo.getStartTime());
                params.put("endTime",recordInfo.getEndTime());
                params.put("recordSource",recordInfo.getRecordSource());
                params.put("recordType","0");
                params.put("streamType","0");
                // As in the common path, the extra file fields follow each record's own source.
                if (!RecordSourceEnum.DEVICE.getCode().equals(recordInfo.getRecordSource())){
                    params.put("ssId",recordInfo.getSsId());
                    params.put("streamId",recordInfo.getStreamId());
                    // type here is the alarm request's type, which getAlarmPlayBackUrl has already
                    // checked is not the HLS code.
                    params.put("type",request.getType());
                }
                object.put("data",params);
                rtspRequest.setBody(object.toString());
                rtspResponse = client.doAction(rtspRequest,rtspRequest.getResponseClass());
            } catch (Exception e) {
                logger.error("Acquire RTSP stream address fail,errorMsg:{}.",e,e.getMessage());
                throw new  BusinessException("Acquire RTSP stream address fail.");
            }
            if(!Constants.SUCESS_CODE.equals(rtspResponse.getCode())){
                logger.error("Acquire RTSP stream address fail,code:{},errorMsg:{}.",rtspResponse.getCode(),rtspResponse.getErrMsg());
                throw new BusinessException(rtspResponse.getCode(),rtspResponse.getErrMsg());
            }
            JSONObject jsonObject = JSONUtil.parseObj(rtspResponse.getResult());
            if(jsonObject.getJSONObject("data") == null){
                throw   new BusinessException(rtspResponse.getCode(),"RTSP stream address is empty.");
            }
           String rtspUrls =  jsonObject.getJSONObject("data").getStr("url");
            String token = jsonObject.getJSONObject("data").getStr("token");
           // 拆分多个流地址
            String[] rtspUrlArr = rtspUrls.split("\\|");
            if(rtspUrlArr == null || rtspUrlArr.length==0){
                throw  new BusinessException(rtspResponse.getCode(),"RTSP stream address is empty.");
            }
            List<String> urls = new ArrayList<>();
            for (int i = 0; i < rtspUrlArr.length; i++) {
                if(!StringUtils.isEmpty(token)){
                    urls.add(rtspUrlArr[i]+"?token="+token);
                }else{
                    urls.add(rtspUrlArr[i]);
                }
            }
            // The list handed back is the queried list itself, now carrying per-record addresses.
            recordInfo.setRtspUrl(urls);
        }
        return list;
    }
}
