package com.lge.bioitplatform.data;

parcelable RankingData;
