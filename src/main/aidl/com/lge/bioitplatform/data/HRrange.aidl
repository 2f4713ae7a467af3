package com.lge.bioitplatform.data;

parcelable HRrange;
