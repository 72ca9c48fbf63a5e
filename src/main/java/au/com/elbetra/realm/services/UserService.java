package au.com.elbetra.realm.services;

import au.com.elbetra.realm.User;

import io.realm.Realm;

/**
 * Reads and replaces the logged-in user stored in the Realm passed in. At most one User row is
 * kept. This service never closes that instance.
 */
public class UserService {

    private Realm mRealm;

    public UserService(Realm realm) {
        mRealm = realm;
    }

    /**
     * The id of the stored user, or 0 when no user is stored.
     */
    public long getCurrentUserId() {
        User user = mRealm.where(User.class).findFirst();

        if (user == null) return 0;

        return user.getId();
    }

    /**
     * Stores the logged-in user, replacing any user stored before, in one transaction.
     *
     * @param unused every caller passes null here; nothing is stored from it
     */
    public void createUser(long id, String firstName, String lastName, String email, String unused, String company, String phoneNumber, String authToken) {
        mRealm.beginTransaction();
        mRealm.where(User.class).findAll().deleteAllFromRealm();

        User user = new User();
        user.setId(id);
        user.setFirstName(firstName);
        user.setLastName(lastName);
        user.setEmail(email);
        user.setCompany(company);
        user.setPhoneNumber(phoneNumber);
        user.setAuthToken(authToken);

        mRealm.copyToRealm(user);
        mRealm.commitTransaction();
    }
}
