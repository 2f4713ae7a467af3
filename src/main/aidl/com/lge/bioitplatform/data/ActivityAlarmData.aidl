package com.lge.bioitplatform.data;

parcelable ActivityAlarmData;
