/*
 * Runs as a two-state coroutine. At label 0 it checks for a signature, looks up the country and
 * calls registerParish, returning the suspension marker if the call suspends; at label 1 it
 * unwraps the boxed result on resume. The tail either reports the registry's error, or saves the
 * returned code and admin token and reports the code. The saved pair is then sent on every later
 * run.
 */
package viewmodel;

import church.parish.CountryCatalog;
import church.parish.CountryOption;
import church.parish.ParishRegistrationResult;
import core.Result;
import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;

import prefs.MinisterSignature;

/**
 * Registers the minister's parish as a hosted hub on the registry, or updates it once a code and
 * token are saved. The parish details come from the saved signature; the country's name, region
 * and time zone from CountryCatalog.
 */
public final class RegisterHubTask extends SuspendLambda implements Function2<Object, Object, Object> {
    public final AppViewModel $viewModel;
    public final MinisterSignature $signature;
    public final boolean $publicListing;
    /**
     * 0 before the registerParish call, 1 once it has been made; any other value throws on resume.
     */
    public int label;

    public RegisterHubTask(AppViewModel viewModel, MinisterSignature signature, boolean publicListing,
            Continuation continuation) {
        super(2, continuation);
        $viewModel = viewModel;
        $signature = signature;
        $publicListing = publicListing;
    }

    @Override
    public final Continuation create(Object value, Continuation continuation) {
        return new RegisterHubTask($viewModel, $signature, $publicListing, continuation);
    }

    @Override
    public final Object invoke(Object value, Object continuation) {
        return ((RegisterHubTask) this.create(value, (Continuation) continuation)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object result) {
        AppViewModel viewModel = $viewModel;
        switch (label) {
            case 0:
                ResultKt.throwOnFailure(result);
                MinisterSignature sig = $signature;
                // Without a signature the task ends before any network call, with label still 0.
                if (sig == null) {
                    viewModel.showMessage("Save the minister's signature first");
                    return Unit.INSTANCE;
                }
                CountryOption country = CountryCatalog.findByCode(sig.countryCode);
                label = 1;
                // hubAdminToken and hubParishCode read "" before the first successful
                // registration, so the first call sends empty values and later calls send the
                // saved pair.
                result = viewModel.parishApi.registerParish(viewModel.preferences.hubAdminToken(),
                        viewModel.preferences.hubParishCode(), country.code, country.name, country.region,
                        country.timezone, sig.unitName, sig.parishName, sig.city, sig.name, sig.assistantName,
                        sig.contactPhone, $publicListing, this);
                if (result == CoroutineSingletons.COROUTINE_SUSPENDED) {
                    return result;
                }
                break;
            case 1:
                // Resumed: the value comes boxed in a Result.
                ResultKt.throwOnFailure(result);
                result = ((Result) result).value;
                break;
            default:
                throw new IllegalStateException("call to 'resume' before 'invoke' with coroutine");
        }
        ParishRegistrationResult registration = (ParishRegistrationResult) result;
        // A failed registration leaves any earlier saved code and token in place.
        if (!registration.ok) {
            viewModel.showMessage("Hub registration failed: " + registration.error);
            return Unit.INSTANCE;
        }
        // Both values are overwritten by what the registry returns, so each later run sends the
        // latest token.
        viewModel.preferences.saveHub(registration.parishCode, registration.adminToken);
        viewModel.showMessage("Parish hub registered: " + registration.parishCode);
        return Unit.INSTANCE;
    }
}
