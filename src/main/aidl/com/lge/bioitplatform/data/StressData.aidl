package com.lge.bioitplatform.data;

parcelable StressData;
