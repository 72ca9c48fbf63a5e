package au.com.elbetra.realm;

import io.realm.RealmObject;
import io.realm.annotations.PrimaryKey;

/**
 * A company the user can pick when signing on to a site. The company search filters on name.
 */
public class Company extends RealmObject {

    @PrimaryKey
    private Long companyId;

    private String name;

    public Long getCompanyId() {
        return companyId;
    }

    public void setCompanyId(Long companyId) {
        this.companyId = companyId;
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }
}
