/* Stand-in for the bazooka networklibs IP look-up answer: its "countryCode". */
package com.bazooka.networklibs.core.model;

public class Country {
    private String countryCode;

    public String getCountryCode() {
        return countryCode;
    }
}
