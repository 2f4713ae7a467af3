package com.lge.bioitplatform.data;

parcelable ActivityPatternData;
