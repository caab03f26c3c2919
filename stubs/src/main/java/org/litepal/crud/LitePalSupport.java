/* Stand-in for LitePal's LitePalSupport (org.litepal.crud), not served by the registry: the base of stored models.
 * save() inserts a model that was never stored (and keeps the new row id) and updates the row of one that was, in
 * the model's table on the platform SQLite (see org.litepal.LitePal); saveOrUpdate(where, values...) stores the model
 * into the first row that the where clause finds, or inserts it when none. */
package org.litepal.crud;

import org.litepal.LitePal;

import java.util.Arrays;

public class LitePalSupport {
    /** The row id, 0 until stored. Transient, so Gson and serialization leave it out. */
    transient long baseObjId;

    public boolean save() {
        long id = LitePal.store(this, baseObjId);
        if (id <= 0) {
            return false;
        }
        baseObjId = id;
        return true;
    }

    public boolean saveOrUpdate(String... conditions) {
        baseObjId = LitePal.firstId(getClass(), conditions[0], Arrays.copyOfRange(conditions, 1, conditions.length));
        return save();
    }
}
