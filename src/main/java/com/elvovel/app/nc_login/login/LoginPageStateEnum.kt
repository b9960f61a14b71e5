package com.elvovel.app.nc_login.login

/**
 * The forms of the login page: phone + SMS code, mainland phone + password, overseas + password.
 */
enum class LoginPageStateEnum {
    /**
     * The page starts in CODE; the password forms are chosen by country.
     */
    CODE,
    CHINA_PASSWORD,
    OVERSEA_PASSWORD
}
