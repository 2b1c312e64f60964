package com.solmerel.countryhuman.countryball.maker.ui.home

typealias CountryEditorActivity = com.solmerel.countryhuman.countryball.maker.ui.custom.CustomActivity
