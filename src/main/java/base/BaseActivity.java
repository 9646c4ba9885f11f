package base;

import androidx.appcompat.app.AppCompatActivity;

/** The common base of the series and article screens. */
public class BaseActivity extends AppCompatActivity {
}
