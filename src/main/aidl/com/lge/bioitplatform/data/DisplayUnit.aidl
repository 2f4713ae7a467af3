package com.lge.bioitplatform.data;

parcelable DisplayUnit;
