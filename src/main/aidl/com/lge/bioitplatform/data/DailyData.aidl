package com.lge.bioitplatform.data;

parcelable DailyData;
