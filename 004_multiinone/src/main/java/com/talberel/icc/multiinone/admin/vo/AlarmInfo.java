/*
 * Holds the alarm code and extra text that AlarmPlayBackRequest carries as its data; that
 * request's businessValid reads only the alarm code, and this class checks nothing itself.
 */
package com.talberel.icc.multiinone.admin.vo;

/**
 * 携带的信息
 */
public class AlarmInfo
{
    /**
     * 报警ID
     */
    private String alarmCode;

    /**
     * 拓展信息
     */
    private String optional;

    public String getAlarmCode()
    {
        return alarmCode;
    }

    public void setAlarmCode(String alarmCode)
    {
        this.alarmCode = alarmCode;
    }

    public String getOptional()
    {
        return optional;
    }

    public void setOptional(String optional)
    {
        this.optional = optional;
    }
}
