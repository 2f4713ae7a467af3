package com.lge.bioitplatform.data;

parcelable UserProfile;
