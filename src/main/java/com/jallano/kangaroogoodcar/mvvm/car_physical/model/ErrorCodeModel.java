/*
 * Diagnostic trouble code with code, content and time strings. The int old is exposed only as a
 * boolean through isOld. oldFirst is a display flag with no @DefaultValue, changed only through
 * its setter by whoever orders the list.
 */
package com.jallano.kangaroogoodcar.mvvm.car_physical.model;

import com.jallano.kangaroogoodcar.annotation.DefaultValue;
import com.jallano.kangaroogoodcar.base.BaseModel;

/**
 * 故障码：代码、说明、时间；old 为 1 表示历史故障码，oldFirst 标记历史故障码的第一条
 */
public class ErrorCodeModel extends BaseModel {

    @DefaultValue
    private String code;
    @DefaultValue
    private String content;
    @DefaultValue
    private String time;
    @DefaultValue
    private int old;

    private boolean oldFirst;

    public String getCode() {
        return code;
    }

    public String getContent() {
        return content;
    }

    public String getTime() {
        return time;
    }

    /**
     * Only the exact value 1 counts as a history code; 0, 2 or any other number reads as current.
     */
    public boolean isOld() {
        return old == 1;
    }

    public boolean isOldFirst() {
        return oldFirst;
    }

    public void setOldFirst(boolean oldFirst) {
        this.oldFirst = oldFirst;
    }
}
