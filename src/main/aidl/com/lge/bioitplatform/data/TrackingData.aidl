package com.lge.bioitplatform.data;

parcelable TrackingData;
