// Stand-in for the outside maps SDK's account holder: the keys and region the app sets.
package com.evtetro.sdk.services.account;

public final class EvtetroAccountManager {
    private static EvtetroAccountManager instance;

    private String atlasClientId;
    private String atlasClientSecret;
    private String mapSDKKey;
    private String restAPIKey;
    private String region;

    private EvtetroAccountManager() {
    }

    public static synchronized EvtetroAccountManager getInstance() {
        if (instance == null) {
            instance = new EvtetroAccountManager();
        }
        return instance;
    }

    public String getAtlasClientId() {
        return atlasClientId;
    }

    public void setAtlasClientId(String atlasClientId) {
        this.atlasClientId = atlasClientId;
    }

    public String getAtlasClientSecret() {
        return atlasClientSecret;
    }

    public void setAtlasClientSecret(String atlasClientSecret) {
        this.atlasClientSecret = atlasClientSecret;
    }

    public String getMapSDKKey() {
        return mapSDKKey;
    }

    public void setMapSDKKey(String mapSDKKey) {
        this.mapSDKKey = mapSDKKey;
    }

    public String getRestAPIKey() {
        return restAPIKey;
    }

    public void setRestAPIKey(String restAPIKey) {
        this.restAPIKey = restAPIKey;
    }

    public String getRegion() {
        return region;
    }

    public void setRegion(String region) {
        this.region = region;
    }
}
