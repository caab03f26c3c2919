/*
 * A read-only city entry for an indexed list: code, name and pinyin initial, with optional
 * owning-province fields. The initial doubles as the index-bar tag, so cities group under their
 * letter.
 */
package com.jallano.kangaroogoodcar.mvvm.address.model;

import com.jallano.kangaroogoodcar.base.BaseModel;
import com.jallano.kangaroogoodcar.component.indexlib.indexbar.bean.BaseIndexBean;

/**
 * <p>描述：城市列表的一项，按拼音首字母（header）分组</p>
 */
public class CityModel extends BaseModel implements BaseIndexBean {
    private String code;
    private String name;
    private String header;          //拼音首字母
    private String provinceName;
    private String provinceCode;

    /**
     * Leaves provinceName and provinceCode null; use the five-argument form when the province is
     * known.
     */
    public CityModel(String code, String name, String header) {
        this.code = code;
        this.name = name;
        this.header = header;
    }

    public CityModel(String code, String name, String header, String provinceName, String provinceCode) {
        this(code, name, header);
        this.provinceName = provinceName;
        this.provinceCode = provinceCode;
    }

    public String getCode() {
        return code;
    }

    public String getName() {
        return name;
    }

    public String getHeader() {
        return header;
    }

    public String getProvinceName() {
        return provinceName;
    }

    public String getProvinceCode() {
        return provinceCode;
    }

    /**
     * Returns header, so entries that share an initial such as "C" fall under the same index
     * letter.
     */
    @Override
    public String getBaseIndexTag() {
        return header;
    }
}
