package com.lge.bioitplatform.data;

parcelable PaceProfile;
