/*
 * A command-line walk-through that builds one platform address over plain HTTP from four
 * arguments, then makes five SDK calls and prints each answer as JSON. Every request is given the
 * same OauthConfigBaseInfo before it is passed to its SDK method. The client is built first,
 * before any request, so the system versions are loaded before the requests run.
 */
package com.talberel.icc.example;

import com.talberel.hutool.json.JSONUtil;
import com.talberel.icc.brm.model.v202010.SDK.BrmDeptAddSDK;
import com.talberel.icc.brm.model.v202010.department.BrmDeptAddRequest;
import com.talberel.icc.ipms.model.v202208.SDK.ParkinglotQuerySDK;
import com.talberel.icc.ipms.model.v202208.parkinglot.ParkinglotQueryRequest;
import com.talberel.icc.multiinone.brm.AddPersonCardSDK;
import com.talberel.icc.multiinone.brm.QueryPersonDetailSDK;
import com.talberel.icc.multiinone.brm.domain.CardInfo;
import com.talberel.icc.multiinone.brm.domain.PersonInfo;
import com.talberel.icc.multiinone.brm.vo.AddPersonCardRequest;
import com.talberel.icc.multiinone.brm.vo.QueryPersonDetailRequest;
import com.talberel.icc.oauth.http.IccClient;
import com.talberel.icc.oauth.model.v202010.HttpConfigInfo;
import com.talberel.icc.oauth.model.v202010.OauthConfigBaseInfo;
import com.talberel.icc.passengerflow.model.v202207.SDK.InAndOutReportChartDaySDK;
import com.talberel.icc.passengerflow.model.v202207.report.InAndOutReportChartDayRequest;

import java.util.ArrayList;
import java.util.Collections;

/**
 * Calls a few SDK methods against a platform: java ... SdkExample HOST PORT CLIENT_ID CLIENT_SECRET
 */
public class SdkExample {

    public static void main(String[] args) throws Exception {
        // Too few arguments end in ArrayIndexOutOfBoundsException, and a non-numeric port ends in
        // NumberFormatException. The false flag makes the prefix http rather than https.
        OauthConfigBaseInfo config = new OauthConfigBaseInfo(
                new HttpConfigInfo(args[0], Integer.parseInt(args[1]), false), args[2], args[3]);
        // The first client for a host loads the system versions that the requests put in their paths.
        new IccClient(config);

        BrmDeptAddRequest dept = new BrmDeptAddRequest();
        dept.setOauthConfigBaseInfo(config);
        dept.setName("研发部");
        dept.setParentId(1L);
        print("add department", new BrmDeptAddSDK().brmDeptAdd(dept));

        // One request carries both the person and that person's cards, wrapped in an immutable
        // single-element list.
        AddPersonCardRequest person = new AddPersonCardRequest();
        person.setOauthConfigBaseInfo(config);
        PersonInfo info = new PersonInfo();
        info.setCode("P0001");
        info.setName("张三");
        info.setPaperType(111);
        info.setPaperNumber("110101199001011234");
        info.setPaperAddress("北京市");
        info.setPhone("13800000000");
        info.setSex(1);
        person.setPersonInfo(info);
        CardInfo card = new CardInfo();
        card.setCardNumber("C0FFEE0001");
        card.setCategory("0");
        card.setStartDate("2026-01-01 00:00:00");
        card.setEndDate("2030-12-31 23:59:59");
        person.setCards(Collections.singletonList(card));
        print("add person with card", new AddPersonCardSDK().addPersonAndCards(person));

        // Looks up the person by the same code used in the add above, so what it finds depends on
        // that earlier call.
        QueryPersonDetailRequest query = new QueryPersonDetailRequest();
        query.setOauthConfigBaseInfo(config);
        query.setQueryPersonType("2");
        query.setCode("P0001");
        print("find person by code", new QueryPersonDetailSDK().queryDetail(query));

        // Sent with only the config set and no query fields filled in.
        ParkinglotQueryRequest parkingLots = new ParkinglotQueryRequest();
        parkingLots.setOauthConfigBaseInfo(config);
        print("list parking lots", new ParkinglotQuerySDK().parkinglotQuery(parkingLots));

        InAndOutReportChartDayRequest report = new InAndOutReportChartDayRequest();
        report.setOauthConfigBaseInfo(config);
        // The region ids are copied into a mutable ArrayList instead of being passed as the
        // immutable singletonList.
        report.setRegionIds(new ArrayList<>(Collections.singletonList(1L)));
        report.setReportType(1);
        report.setReportModel(1);
        report.setReportBeginTime("2026-12-01 00:00:00");
        report.setReportTime("2026-12-01 23:59:59");
        // This SDK method is static, unlike the others, which are called on a new instance.
        print("daily passenger flow report", InAndOutReportChartDaySDK.InAndOutReportChartDay(report));
    }

    private static void print(String call, Object response) {
        // Serializes the whole answer object with JSONUtil, so every property of the answer
        // appears on one line after the call's label.
        System.out.println(call + ": " + JSONUtil.toJsonStr(response));
    }
}
