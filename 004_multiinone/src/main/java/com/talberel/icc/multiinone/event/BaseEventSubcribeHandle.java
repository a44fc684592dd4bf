/*
 * Gives event handler subclasses a protected logger, created once per handler instance.
 */
package com.talberel.icc.multiinone.event;

import com.talberel.hutool.log.Log;
import com.talberel.hutool.log.LogFactory;

public class BaseEventSubcribeHandle {

    protected Log logger = LogFactory.get();

}
