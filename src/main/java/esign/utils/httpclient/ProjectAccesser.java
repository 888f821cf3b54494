package esign.utils.httpclient;

import esign.utils.httpclient.ctrl.AccessSignAlg;

public class ProjectAccesser {

    /**
     * 应用appId。用于多项目管理
     */
    private String projectId;

    /**
     * 用户方秘钥信息
     */
    private String userSecret;

    /**
     * 系统方秘钥信息
     */
    private String systemSecret;

    /**
     * access sign algorithm.
     */
    private AccessSignAlg accessSignAlg;

    /**
     * this is for hmac sha256 sign
     * @param projectId
     * @param projectSecret
     */
    public ProjectAccesser(String projectId, String projectSecret) {
        // HMAC-SHA256 uses one shared secret, so userSecret and systemSecret hold the same value.
        this.projectId = projectId;
        this.userSecret = projectSecret;
        this.systemSecret = projectSecret;
        this.accessSignAlg = AccessSignAlg.ALG_HMAC_SHA256;
    }

    /**
     * this is for rsa sign
     * @param projectId
     * @param userPkcs8PrivateKey
     * @param sysX509PublicKey
     */
    public ProjectAccesser(String projectId, String userPkcs8PrivateKey, String sysX509PublicKey){
        // For RSA, userSecret holds the caller's PKCS#8 private key and systemSecret the system's
        // X.509 public key. The argument count selects the algorithm.
        this.projectId = projectId;
        this.userSecret = userPkcs8PrivateKey;
        this.systemSecret = sysX509PublicKey;
        this.accessSignAlg = AccessSignAlg.ALG_RSA;
    }

    public String getProjectId() {
        return projectId;
    }

    public String getUserSecret() {
        return userSecret;
    }

    public String getSystemSecret() {
        return systemSecret;
    }

    public AccessSignAlg getAccessSignAlg(){
        return this.accessSignAlg;
    }

}
