/*
 * Response body of Api.create, updatePwd, login and logout. It holds the account's profile fields
 * plus status fields for the caller to inspect. Every value is a string, including the numeric
 * codes, so checks compare text: for example "0".equals(getCode()) is the success case described
 * on code. It is Serializable so the bean can be passed by Java serialization.
 */
package com.velvovan.production.mvp.model.entity;

import java.io.Serializable;

public class UserBean implements Serializable {
    /**
     *状态码，0成功，其他失败
     */
    private String code;
    /**
     *User_ID
     */
    private String User_ID;
    /**
     *创建时间
     */
    private String CreteUserTime;
    /**
     *登录时间
     */
    private String LoginTime;
    /**
     *用户昵称
     */
    private String User_Name;
    /**
     *用户手机号
     */
    private String User_Phone;
    /**
     *用户密码
     */
    private String User_Pwd;
    /**
     *app名称字符
     */
    private String APP_Name;
    /**
     *用户头像
     */
    private String ImgUrl;
    /**
     *封号状态 0全封 1解除封号
     */
    private String Ban_State;
    /**
     *0，请求失败 1，验证码错误  2，用户不存在  3账号存在  4，封号
     */
    private String CreateState;

    private String Message;

    private String resultState;

    public String getMessage() {
        return Message;
    }

    public void setMessage(String message) {
        Message = message;
    }

    public String getResultState() {
        return resultState;
    }

    public void setResultState(String resultState) {
        this.resultState = resultState;
    }

    /**
     * Returns the raw string unchanged. A caller that parses it must handle null or non-numeric
     * input itself, since Integer.parseInt(null) throws NumberFormatException.
     */
    public String getCode() {
        return code;
    }

    public void setCode(String code) {
        this.code = code;
    }

    public String getUser_ID() {
        return User_ID;
    }

    public void setUser_ID(String user_ID) {
        User_ID = user_ID;
    }

    public String getCreteUserTime() {
        return CreteUserTime;
    }

    public void setCreteUserTime(String creteUserTime) {
        CreteUserTime = creteUserTime;
    }
    public String getLoginTime() {
        return LoginTime;
    }

    public void setLoginTime(String loginTime) {
        LoginTime = loginTime;
    }

    public String getUser_Name() {
        return User_Name;
    }

    public void setUser_Name(String user_Name) {
        User_Name = user_Name;
    }

    public String getUser_Phone() {
        return User_Phone;
    }

    public void setUser_Phone(String user_Phone) {
        User_Phone = user_Phone;
    }

    public String getUser_Pwd() {
        return User_Pwd;
    }

    public void setUser_Pwd(String user_Pwd) {
        User_Pwd = user_Pwd;
    }

    public String getAPP_Name() {
        return APP_Name;
    }

    public void setAPP_Name(String APP_Name) {
        this.APP_Name = APP_Name;
    }

    public String getImgUrl() {
        return ImgUrl;
    }

    public void setImgUrl(String imgUrl) {
        ImgUrl = imgUrl;
    }

    /**
     * The sense is inverted relative to a ban flag: "0" means fully banned and "1" means the ban
     * is lifted, so a check for a usable account tests for "1".
     */
    public String getBan_State() {
        return Ban_State;
    }

    public void setBan_State(String ban_State) {
        Ban_State = ban_State;
    }

    /**
     * Values follow the field comment. For example, a register response with CreateState "3" means
     * the account already exists, which is distinct from "0", a failed request.
     */
    public String getCreateState() {
        return CreateState;
    }

    public void setCreateState(String createState) {
        CreateState = createState;
    }
}
