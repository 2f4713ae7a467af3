/*
 * Fills every injected field of a ProfilePresenter: three string makers, two list presenters, the
 * unit stream and the DataPresenter. The create factory hands the seven providers to the
 * constructor, which stores them. injectMembers then pulls one value from each provider on every
 * call and writes it straight into the presenter's package-visible fields. Because values are
 * fetched at injection time, whether two presenters share a collaborator depends on how each
 * provider is bound.
 */
package com.lge.lifetracker.repository.presenter;

import com.lge.lifetracker.repository.UnitObservable;
import com.lge.lifetracker.repository.data.ProfileData;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class ProfilePresenter_MembersInjector<UNIT_CON>
  implements MembersInjector<ProfilePresenter<UNIT_CON>> {
  private final Provider<ProfileData.Gender.StringMaker> genderStringMakerProvider;

  private final Provider<ProfileData.BirthYear.StringMaker> birthYearStringMakerProvider;

  private final Provider<ProfileData.Occupation.StringMaker> occupationStringMakerProvider;

  private final Provider<ProfileData.Height.ListPresenter> heightListPresenterProvider;

  private final Provider<ProfileData.Weight.ListPresenter> weightListPresenterProvider;

  private final Provider<UnitObservable<UNIT_CON>> unitObservableProvider;

  private final Provider<DataPresenter> dataPresenterProvider;


  /**
   * Takes one provider per injected field. None is called here, so construction never creates a
   * collaborator.
   */
  public ProfilePresenter_MembersInjector(
      Provider<ProfileData.Gender.StringMaker> genderStringMakerProvider,
      Provider<ProfileData.BirthYear.StringMaker> birthYearStringMakerProvider,
      Provider<ProfileData.Occupation.StringMaker> occupationStringMakerProvider,
      Provider<ProfileData.Height.ListPresenter> heightListPresenterProvider,
      Provider<ProfileData.Weight.ListPresenter> weightListPresenterProvider,
      Provider<UnitObservable<UNIT_CON>> unitObservableProvider,
      Provider<DataPresenter> dataPresenterProvider) {

    // These null checks apply only when assertions are enabled. With them off, a null provider is
    // stored and surfaces as an exception at the first injectMembers call.
    assert genderStringMakerProvider != null;
    this.genderStringMakerProvider = genderStringMakerProvider;
    assert birthYearStringMakerProvider != null;
    this.birthYearStringMakerProvider = birthYearStringMakerProvider;
    assert occupationStringMakerProvider != null;
    this.occupationStringMakerProvider = occupationStringMakerProvider;
    assert heightListPresenterProvider != null;
    this.heightListPresenterProvider = heightListPresenterProvider;
    assert weightListPresenterProvider != null;
    this.weightListPresenterProvider = weightListPresenterProvider;
    assert unitObservableProvider != null;
    this.unitObservableProvider = unitObservableProvider;
    assert dataPresenterProvider != null;
    this.dataPresenterProvider = dataPresenterProvider;
  }

  @Override
  public void injectMembers(ProfilePresenter<UNIT_CON> instance) {
    // A null target is rejected before any provider is touched, so no provider's get runs for a
    // failed call.
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    // No step here depends on another: each value comes from its own provider, and the presenter's
    // methods read these fields only later, when called.
    instance.genderStringMaker = genderStringMakerProvider.get();
    instance.birthYearStringMaker = birthYearStringMakerProvider.get();
    instance.occupationStringMaker = occupationStringMakerProvider.get();
    instance.heightListPresenter = heightListPresenterProvider.get();
    instance.weightListPresenter = weightListPresenterProvider.get();
    instance.unitObservable = unitObservableProvider.get();
    instance.dataPresenter = dataPresenterProvider.get();
  }

  public static <UNIT_CON> MembersInjector<ProfilePresenter<UNIT_CON>> create(
      Provider<ProfileData.Gender.StringMaker> genderStringMakerProvider,
      Provider<ProfileData.BirthYear.StringMaker> birthYearStringMakerProvider,
      Provider<ProfileData.Occupation.StringMaker> occupationStringMakerProvider,
      Provider<ProfileData.Height.ListPresenter> heightListPresenterProvider,
      Provider<ProfileData.Weight.ListPresenter> weightListPresenterProvider,
      Provider<UnitObservable<UNIT_CON>> unitObservableProvider,
      Provider<DataPresenter> dataPresenterProvider) {
    return new ProfilePresenter_MembersInjector<UNIT_CON>(genderStringMakerProvider, birthYearStringMakerProvider, occupationStringMakerProvider, heightListPresenterProvider, weightListPresenterProvider, unitObservableProvider, dataPresenterProvider);
  }
}
