package com.lge.bioitplatform;

oneway interface IBPServiceCallback {
    void onBioDataChanged(int type, int v1, int v2, int v3, int v4, int v5, int v6, int v7, int v8, int v9, int v10);
}
