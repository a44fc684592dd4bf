/*
 * Abstract base that makes each concrete subclass supply its own businessValid check.
 */
package com.talberel.icc.multiinone.domain;

public abstract class BaseBean {

    public abstract void businessValid();
}
